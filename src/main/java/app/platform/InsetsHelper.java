package app.platform;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class InsetsHelper {
    public static void clearInsetsAnimationCallback(View view) {
        view.setWindowInsetsAnimationCallback(null);
    }

    public static void setBuilderInsets(WindowInsets.Builder insets, int typeInsets, Insets inset) {
        insets.setInsets(typeInsets, inset);
    }

    /**
     * 8 is the light-status-bars flag; passing it as both value and mask sets only that bit.
     */
    public static void setLightStatusBars(WindowInsetsController insetsController) {
        insetsController.setSystemBarsAppearance(8, 8);
    }

    /**
     * Value 0 with mask 8 clears the light-status-bars bit and leaves other appearance bits alone.
     */
    public static void clearLightStatusBars(WindowInsetsController insetsController) {
        insetsController.setSystemBarsAppearance(0, 8);
    }

    /**
     * 16 is the light-navigation-bars flag, set without touching other bits.
     */
    public static void setLightNavigationBars(WindowInsetsController insetsController) {
        insetsController.setSystemBarsAppearance(16, 16);
    }

    /**
     * Clears only the light-navigation-bars bit.
     */
    public static void clearLightNavigationBars(WindowInsetsController insetsController) {
        insetsController.setSystemBarsAppearance(0, 16);
    }
}
