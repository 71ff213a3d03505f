package app.callbacks

import storesettings.UiEvent

/**
 * Turns a callback into a no-argument action that sends ResultEvent.ResultCancel.
 */
private fun ResultCancelHandler(callback: (UiEvent) -> Unit): () -> Unit =
    { callback(UiEvent.ResultEvent.ResultCancel) }
