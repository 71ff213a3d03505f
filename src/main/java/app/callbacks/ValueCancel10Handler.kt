package app.callbacks

import storesettings.UiEvent

/**
 * Turns a callback into a no-argument action that sends ValueEvent10.ValueCancel10.
 */
private fun ValueCancel10Handler(callback: (UiEvent) -> Unit): () -> Unit =
    { callback(UiEvent.ValueEvent10.ValueCancel10) }
