// Stand-in for the support library's window insets holder.
package compat;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsHolder {
    public final WindowInsets insets;

    private WindowInsetsHolder(WindowInsets insets) {
        this.insets = insets;
    }

    public static WindowInsetsHolder of(WindowInsets insets, View view) {
        return new WindowInsetsHolder(insets);
    }
}
