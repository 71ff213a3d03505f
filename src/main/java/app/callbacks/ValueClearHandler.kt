package app.callbacks

import storesettings.UiEvent

/**
 * Turns a callback into a no-argument action that sends ValueEvent.ValueClear.
 */
private fun ValueClearHandler(callback: (UiEvent) -> Unit): () -> Unit =
    { callback(UiEvent.ValueEvent.ValueClear) }
