package app.callbacks

import storesettings.UiEvent

/**
 * Adapts a callback into a String listener emitting ValueEvent3.ValueChange with the text.
 */
private fun StringOptionHandler(callback: (UiEvent) -> Unit): (String) -> Unit =
    { callback(UiEvent.ValueEvent3.ValueChange(it)) }
