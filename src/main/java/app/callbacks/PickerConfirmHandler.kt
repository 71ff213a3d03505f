package app.callbacks

import storesettings.UiEvent

/**
 * Turns a callback into a no-argument action that sends PickerEvent.ClickPickerConfirm.
 */
private fun PickerConfirmHandler(callback: (UiEvent) -> Unit): () -> Unit =
    { callback(UiEvent.PickerEvent.ClickPickerConfirm) }
