/*
 * Fetches a context's WindowManager through the class-keyed getSystemService lookup.
 */
package app.platform;

import android.content.Context;
import android.view.WindowManager;

public abstract class SystemServiceCompat {
    public static WindowManager getWindowManager(Context context) {
        return context.getSystemService(WindowManager.class);
    }
}
