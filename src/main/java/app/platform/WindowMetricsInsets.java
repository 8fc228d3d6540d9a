/*
 * Reads the insets of the current window metrics through the context's WindowManager and wraps
 * them in a WindowInsetsHolder, passing null as the second argument. instance is a shared
 * stateless object.
 */
package app.platform;

import android.content.Context;
import android.view.WindowInsets;

import compat.WindowInsetsHolder;

public final class WindowMetricsInsets {
    public static final WindowMetricsInsets instance = new WindowMetricsInsets();

    public WindowInsetsHolder currentWindowInsets(Context context) {
        WindowInsets windowInsets = SystemServiceCompat.getWindowManager(context).getCurrentWindowMetrics().getWindowInsets();
        return WindowInsetsHolder.of(windowInsets, null);
    }
}
