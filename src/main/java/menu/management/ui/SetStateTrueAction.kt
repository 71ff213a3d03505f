/*
 * Action that sets the given boolean Compose state to true.
 */
package menu.management.ui

import androidx.compose.runtime.MutableState

class SetStateTrueAction(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
