package app.callbacks

import storesettings.UiEvent

/**
 * Turns a callback into a no-argument action that sends PickerEvent2.PickerClose2.
 */
private fun PickerClose2Handler(callback: (UiEvent) -> Unit): () -> Unit =
    { callback(UiEvent.PickerEvent2.PickerClose2) }
