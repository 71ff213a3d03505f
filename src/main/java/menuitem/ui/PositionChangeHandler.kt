/*
 * Returns a callback that replaces the hour state with a copy holding the given end hour and
 * minutes.
 */
package menuitem.ui

import androidx.compose.runtime.MutableState
import menu3.MenuItemHour

private fun PositionChangeHandler(
    state: MutableState<MenuItemHour>,
): (Int, Int) -> Unit = { endHour, endMinutes ->
    state.value = state.value.copy(
        endHour = endHour,
        endMinutes = endMinutes
    )
}
