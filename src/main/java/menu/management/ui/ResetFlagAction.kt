/*
 * Callback that sets the given Boolean state to false; repeated calls change nothing.
 */
package menu.management.ui

import androidx.compose.runtime.MutableState

class ResetFlagAction(
    private val isVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isVisible.value = false
    }
}
