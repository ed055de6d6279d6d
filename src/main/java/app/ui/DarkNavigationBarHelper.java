/*
 * Clears only the light navigation bar flag, because the mask limits the change to it.
 */
package app.ui;

import android.view.WindowInsetsController;

public final class DarkNavigationBarHelper {
    public static void setDarkNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
