package app.callbacks

import storesettings.UiEvent

/**
 * Adapts a callback into an Int listener emitting ClickTab with that number.
 */
private fun IntValueHandler(callback: (UiEvent) -> Unit): (Int) -> Unit =
    { callback(UiEvent.ClickTab(it)) }
