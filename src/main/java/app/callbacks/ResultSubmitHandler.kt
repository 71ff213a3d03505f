package app.callbacks

import storesettings.UiEvent

/**
 * Turns a callback into a no-argument action that sends ResultEvent.ResultSubmit.
 */
private fun ResultSubmitHandler(callback: (UiEvent) -> Unit): () -> Unit =
    { callback(UiEvent.ResultEvent.ResultSubmit) }
