package app.callbacks

import storesettings.UiEvent

/**
 * Turns a callback into a no-argument action that sends ValueEvent.ValueSubmit.
 */
private fun ValueSubmitHandler(callback: (UiEvent) -> Unit): () -> Unit =
    { callback(UiEvent.ValueEvent.ValueSubmit) }
