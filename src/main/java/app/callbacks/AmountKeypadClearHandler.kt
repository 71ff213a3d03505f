/*
 * Turns a callback into a no-argument action that sends AmountKeypadClear.
 */
package app.callbacks

import storesettings.UiEvent

private fun AmountKeypadClearHandler(callback: (UiEvent) -> Unit): () -> Unit =
    { callback(UiEvent.AmountKeypadEvent.AmountKeypadClear) }
