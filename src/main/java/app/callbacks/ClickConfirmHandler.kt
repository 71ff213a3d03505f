/*
 * Turns a callback into a no-argument action that sends the ClickConfirm event.
 */
package app.callbacks

import storesettings.UiEvent

private fun ClickConfirmHandler(callback: (UiEvent) -> Unit): () -> Unit =
    { callback(UiEvent.ClickConfirm) }
