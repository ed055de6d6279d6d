/*
 * Sets only the light navigation bar flag, since passing it as both value and mask leaves every
 * other appearance flag as it was.
 */
package app.ui;

import android.view.WindowInsetsController;

public final class LightNavigationBarHelper {
    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        int flags = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        windowInsetsController
                .setSystemBarsAppearance(flags, flags);
    }
}
