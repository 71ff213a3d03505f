package app.callbacks

import storesettings.UiEvent

/**
 * Adapts a callback into a String listener emitting ValueEvent2.ValueChange with the text.
 */
private fun TextInputHandler(callback: (UiEvent) -> Unit): (String) -> Unit =
    { callback(UiEvent.ValueEvent2.ValueChange(it)) }
