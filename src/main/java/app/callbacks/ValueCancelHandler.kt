package app.callbacks

import storesettings.UiEvent

/**
 * Turns a callback into a no-argument action that sends ValueEvent.ValueCancel.
 */
private fun ValueCancelHandler(callback: (UiEvent) -> Unit): () -> Unit =
    { callback(UiEvent.ValueEvent.ValueCancel) }
