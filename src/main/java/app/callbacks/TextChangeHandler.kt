package app.callbacks

import storesettings.UiEvent

/**
 * Adapts a callback into a String listener emitting ValueEvent10.ValueChange with the text.
 */
private fun TextChangeHandler(callback: (UiEvent) -> Unit): (String) -> Unit =
    { callback(UiEvent.ValueEvent10.ValueChange(it)) }
