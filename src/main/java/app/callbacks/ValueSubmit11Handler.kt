package app.callbacks

import storesettings.UiEvent

/**
 * Turns a callback into a no-argument action that sends ValueEvent11.ValueSubmit11.
 */
private fun ValueSubmit11Handler(callback: (UiEvent) -> Unit): () -> Unit =
    { callback(UiEvent.ValueEvent11.ValueSubmit11) }
