/*
 * Callback that closes the dialog by setting its shown flag to false.
 */
package menuitem.ui

import androidx.compose.runtime.MutableState

class HideDialogAction(
    private val showDialogState: MutableState<Boolean>,
) : Function0<Unit> {
    override operator fun invoke() {
        showDialogState.value = false
    }
}
