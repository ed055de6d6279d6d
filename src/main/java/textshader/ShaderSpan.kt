/*
 * Text span that paints its characters with a shader from the provider once shaderBrush is set,
 * and always sets its font size.
 */
package textshader

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import geometry.DrawSize
import graphics.ShaderSource
import text.applyFontSize

class ShaderSpan(
    val shaderProvider: ShaderSource,
    val fontSize: Float
) : CharacterStyle(), UpdateAppearance {
    var shaderBrush: DrawSize? = null

    override fun updateDrawState(paint: TextPaint?) {
        paint?.apply {
            // The shader is only set once a size has been assigned
            if (shaderBrush != null) {
                // A new shader is built on each draw-state update rather than cached.
                shader = shaderProvider.createShader()
            }
            applyFontSize(fontSize)
        }
    }
}
