/*
 * Callback that stores each Boolean it receives into the held MutableState.
 */
package menu.management.ui

import androidx.compose.runtime.MutableState

internal class BooleanStateSetter2(private val state: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(match: Boolean) { state.value = match }

}
