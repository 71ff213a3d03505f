/*
 * Returns a callback that replaces the hour state with a copy holding the given start hour and
 * minutes.
 */
package menuitem.ui

import androidx.compose.runtime.MutableState
import menu3.MenuItemHour

private fun SizeChangeHandler(
    state: MutableState<MenuItemHour>,
): (Int, Int) -> Unit = { startHour, startMinutes ->
    state.value = state.value.copy(
        startHour = startHour,
        startMinutes = startMinutes
    )
}
