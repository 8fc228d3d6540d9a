/*
 * Abstract holder of static wrappers, each making one platform call.
 */
package app.platform;

import android.os.LocaleList;
import android.view.accessibility.AccessibilityNodeInfo;

import collections.ObjectMap;

import java.util.Collection;
import java.util.Locale;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class CompatUtils {
    /**
     * Passes 1000 as the fallback to getOrDefault.
     */
    public static Object getOrDefaultValue(ObjectMap map, Object value) {
        return map.getOrDefault(value, 1000);
    }

    public static Locale getFirstLocale(LocaleList localeList) {
        return localeList.get(0);
    }

    public static Spliterator spliteratorOf(Collection collection) {
        // These characteristics are reported to stream users, not checked, so the collection must
        // really be ordered, null-free and unchanged while it is traversed.
        return Spliterators.spliterator(collection, Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE);
    }

    public static void setNotImportantForAccessibility(AccessibilityNodeInfo accessibilityNodeInfo) {
        accessibilityNodeInfo.setImportantForAccessibility(false);
    }
}
