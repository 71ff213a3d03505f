package app.callbacks

import android.net.Uri
import storesettings.UiEvent

/**
 * Adapts a callback into a Uri listener emitting ResultEvent.Result, passing null straight
 * through.
 */
private fun UriEventHandler(callback: (UiEvent) -> Unit): (Uri?) -> Unit =
    { callback(UiEvent.ResultEvent.Result(it)) }
