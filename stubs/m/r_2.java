// Stand-in for the support library's window insets holder.
package m;

import android.view.View;
import android.view.WindowInsets;

public final class r_2 {
    public final WindowInsets insets;

    private r_2(WindowInsets insets) {
        this.insets = insets;
    }

    public static r_2 a(WindowInsets insets, View view) {
        return new r_2(insets);
    }
}
