package app.callbacks

import storesettings.UiEvent

/**
 * Turns a callback into a no-argument action that sends ValueEvent2.ValueCancel2.
 */
private fun ValueCancel2Handler(callback: (UiEvent) -> Unit): () -> Unit =
    { callback(UiEvent.ValueEvent2.ValueCancel2) }
