/*
 * Static helpers that pass straight through to platform calls. One reports whether a ShortcutInfo
 * is cached, and the other turns on the light navigation bar appearance.
 */
package app.compat;

import android.content.pm.ShortcutInfo;
import android.view.WindowInsetsController;

public final class ShortcutWindowCompat {
    public static boolean isShortcutCached(ShortcutInfo info) {
        return info.isCached();
    }

    public static void setNavigationBarLight(WindowInsetsController controller) {
        // Passing the same flag as both value and mask sets only that bit and leaves the other
        // system bar appearance bits as they were.
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
