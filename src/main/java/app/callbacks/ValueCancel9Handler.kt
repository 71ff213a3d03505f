package app.callbacks

import storesettings.UiEvent

/**
 * Turns a callback into a no-argument action that sends ValueEvent9.ValueCancel9.
 */
private fun ValueCancel9Handler(callback: (UiEvent) -> Unit): () -> Unit =
    { callback(UiEvent.ValueEvent9.ValueCancel9) }
