package app.callbacks

import storesettings.UiEvent

/**
 * Turns a callback into a no-argument action that sends ResultEvent.ResultClear.
 */
private fun ResultClearHandler(callback: (UiEvent) -> Unit): () -> Unit =
    { callback(UiEvent.ResultEvent.ResultClear) }
