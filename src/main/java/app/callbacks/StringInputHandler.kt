package app.callbacks

import storesettings.UiEvent

/**
 * Adapts a callback into a String listener emitting ValueEvent9.ValueChange with the text.
 */
private fun StringInputHandler(callback: (UiEvent) -> Unit): (String) -> Unit =
    { callback(UiEvent.ValueEvent9.ValueChange(it)) }
