/*
 * Adapts a UiEvent callback into a no-argument function emitting ValueEvent4.ValueCancel4.
 */
package app.callbacks

import storesettings.UiEvent

class ImageCardMapper(private val callback: (UiEvent) -> Unit) : () -> Unit {
    override fun invoke() { callback(UiEvent.ValueEvent4.ValueCancel4) }
}
