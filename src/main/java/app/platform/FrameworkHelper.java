package app.platform;

import android.app.ActivityManager;
import android.graphics.ImageDecoder;

public abstract class FrameworkHelper {
    /**
     * Icon resource 0 means the description carries no icon, only the label and color.
     */
    public static ActivityManager.TaskDescription createTaskDescription(int primaryDark, String title) {
        return new ActivityManager.TaskDescription(title, 0, primaryDark);
    }

    /**
     * The software allocator keeps the decoded bitmap in ordinary memory.
     */
    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
