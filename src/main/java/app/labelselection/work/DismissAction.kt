package app.labelselection.work

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.SoftwareKeyboardController

/** Hides the software keyboard when the IME action is triggered. */
@OptIn(ExperimentalComposeUiApi::class)
class DismissAction(val target: SoftwareKeyboardController?) : (KeyboardActionScope) -> Unit {
    /**
     * With a null controller, the IME action is a no-op.
     */
    override fun invoke(scope: KeyboardActionScope) { target?.hide() }
}
