/*
 * Wraps a Boolean MutableState in a setter lambda that writes each value it is given into that
 * state.
 */
package menu.management.ui

import androidx.compose.runtime.MutableState

internal fun BooleanStateSetter(isFreezing: MutableState<Boolean>): (Boolean) -> Unit = { value ->
    isFreezing.value = value
}
