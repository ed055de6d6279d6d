/*
 * Wraps one StaticLayout.Builder call that turns line spacing from fallback fonts on or off.
 */
package app.compat;

import android.text.StaticLayout;

public final class LineSpacingCompat {
    public static void setLineSpacingFallbacks(StaticLayout.Builder builder, boolean useFallbacks) {
        builder.setUseLineSpacingFromFallbacks(useFallbacks);
    }
}
