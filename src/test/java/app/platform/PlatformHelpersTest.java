/*
 * Checks the platform helpers one by one against a Robolectric activity: window insets, light
 * system-bar bits, task descriptions, software image decoding and the small compatibility
 * functions.
 */
package app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.ImageDecoder;
import android.os.LocaleList;
import android.view.WindowInsetsController;
import android.view.accessibility.AccessibilityNodeInfo;

import collections.ObjectMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Spliterator;

@RunWith(RobolectricTestRunner.class)
public class PlatformHelpersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void readsTheWindowsCurrentInsets() {
        // The helper's insets must equal those of the window manager's current metrics.
        assertEquals(activity.getWindowManager().getCurrentWindowMetrics().getWindowInsets(),
                WindowMetricsInsets.instance.currentWindowInsets(activity).insets);
    }

    @Test
    public void setsAndClearsEachLightBarBitAlone() {
        WindowInsetsController controller = activity.getWindow().getInsetsController();
        InsetsHelper.setLightStatusBars(controller);
        InsetsHelper.setLightNavigationBars(controller);
        // 8 and 16 are the light status bar and light navigation bar appearance flags; clearing
        // one must leave the other set.
        assertEquals(8 | 16, controller.getSystemBarsAppearance());
        InsetsHelper.clearLightStatusBars(controller);
        assertEquals(16, controller.getSystemBarsAppearance());
        InsetsHelper.clearLightNavigationBars(controller);
        assertEquals(0, controller.getSystemBarsAppearance());
    }

    @Test
    public void describesTheTaskAndDecodesInSoftware() throws Exception {
        ActivityManager.TaskDescription description = FrameworkHelper.createTaskDescription(0xff123456, "Games");
        assertEquals("Games", description.getLabel());
        assertEquals(0xff123456, description.getPrimaryColor());
        // The sample image is read as a resource beside GamesService.
        byte[] png = remote.GamesService.class.getResourceAsStream("player.png").readAllBytes();
        // Written from inside the lambda, hence the array. -1 matches no allocator constant, so it
        // shows whether the listener ever ran.
        int[] allocator = {-1};
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(ByteBuffer.wrap(png)), (decoder, info, source) -> {
            // ImageDecoder accepts settings such as the allocator only from within its
            // header-decoded listener.
            FrameworkHelper.setSoftwareAllocator(decoder);
            allocator[0] = decoder.getAllocator();
        });
        assertEquals(ImageDecoder.ALLOCATOR_SOFTWARE, allocator[0]);
    }

    @Test
    public void compatHelpers() {
        assertEquals(Locale.FRANCE, CompatUtils.getFirstLocale(new LocaleList(Locale.FRANCE, Locale.US)));
        Spliterator spliterator = CompatUtils.spliteratorOf(List.of("a", "b"));
        // Only these three flags are checked; any others the spliterator reports are masked off.
        assertEquals(Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE,
                spliterator.characteristics() & (Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE));
        List<Object> seen = new ArrayList<>();
        spliterator.forEachRemaining(seen::add);
        assertEquals(List.of("a", "b"), seen);
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setImportantForAccessibility(true);
        // Clears a flag set just before, proving the helper writes false rather than leaving it as
        // it was.
        CompatUtils.setNotImportantForAccessibility(node);
        assertFalse(node.isImportantForAccessibility());
        ObjectMap map = new ObjectMap();
        map.put("level", 3);
        assertEquals(3, CompatUtils.getOrDefaultValue(map, "level"));
        // A missing key falls back to 1000, while a present key returns its stored value.
        assertEquals(1000, CompatUtils.getOrDefaultValue(map, "missing"));
    }
}
