/*
 * Adapts a callback into a Boolean listener emitting ChangingTablesCheckedChange with the value.
 */
package app.callbacks

import storesettings.UiEvent

private fun BooleanPreferenceHandler(callback: (UiEvent) -> Unit): (Boolean) -> Unit =
    { callback(UiEvent.ChangingTablesCheckedChange(it)) }
