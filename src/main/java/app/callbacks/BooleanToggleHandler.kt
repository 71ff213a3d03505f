/*
 * Adapts a callback into a Boolean listener emitting NumberOfDinnersDurationCheckedChange with the
 * value.
 */
package app.callbacks

import storesettings.UiEvent

private fun BooleanToggleHandler(callback: (UiEvent) -> Unit): (Boolean) -> Unit =
    { callback(UiEvent.NumberOfDinnersDurationCheckedChange(it)) }
