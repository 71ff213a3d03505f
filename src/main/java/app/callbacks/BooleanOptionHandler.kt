/*
 * Adapts a callback into a Boolean listener emitting DiyDecorationCheckedChange with the value.
 */
package app.callbacks

import storesettings.UiEvent

private fun BooleanOptionHandler(callback: (UiEvent) -> Unit): (Boolean) -> Unit =
    { callback(UiEvent.DiyDecorationCheckedChange(it)) }
