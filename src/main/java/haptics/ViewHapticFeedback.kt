/*
 * Implements HapticFeedback by asking the wrapped view to play the text-handle-move haptic.
 */
package haptics

import android.view.HapticFeedbackConstants
import android.view.View

class ViewHapticFeedback(val view: View) : HapticFeedback {
    override fun performHaptic() {
        view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE);
    }
}
