/*
 * Adapts a callback into a Boolean listener emitting NoLimitCheckedChange with the value.
 */
package app.callbacks

import storesettings.UiEvent

private fun BooleanFlagHandler(callback: (UiEvent) -> Unit): (Boolean) -> Unit =
    { callback(UiEvent.ValueEvent.NoLimitCheckedChange(it)) }
