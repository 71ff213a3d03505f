package app.callbacks

import storesettings.UiEvent

/**
 * Adapts a callback into an Int listener emitting ValueEvent11.ValueChange with that number.
 */
private fun IntOptionHandler(callback: (UiEvent) -> Unit): (Int) -> Unit =
    { callback(UiEvent.ValueEvent11.ValueChange(it)) }
