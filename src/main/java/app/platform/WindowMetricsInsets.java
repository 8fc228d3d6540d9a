package app.platform;

import android.content.Context;
import android.view.WindowInsets;
import android.view.WindowManager;

import compat.WindowInsetsHolder;

public final class WindowMetricsInsets {
    /**
     * One shared instance, created once when the class loads.
     */
    public static final WindowMetricsInsets instance;

    static {
        WindowMetricsInsets windowMetricsInsets = new WindowMetricsInsets();
        instance = windowMetricsInsets;
    }

    /**
     * The insets are read from the window's current metrics, so no view is needed to call this.
     */
    public WindowInsetsHolder currentWindowInsets(Context context) {
        WindowInsets windowInsets = ((WindowManager) SystemServiceCompat.getWindowManager(context)).getCurrentWindowMetrics().getWindowInsets();
        WindowInsetsHolder windowInsetsB = WindowInsetsHolder.of(windowInsets, null);
        return windowInsetsB;
    }
}
