package app.callbacks

import storesettings.UiEvent

/**
 * Turns a callback into a no-argument action that sends ValueEvent13.ValueClear13.
 */
private fun ValueClear13Handler(callback: (UiEvent) -> Unit): () -> Unit =
    { callback(UiEvent.ValueEvent13.ValueClear13) }
