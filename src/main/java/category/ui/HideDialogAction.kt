/*
 * No-argument callback that hides a dialog by setting its shared visibility flag to false.
 */
package category.ui

import androidx.compose.runtime.MutableState

private class HideDialogAction(private val visibleState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        visibleState.value = false
    }
}
