/*
 * Turns each Boolean it receives into a DiyShoppingCartCheckedCheckedChange event for the
 * callback.
 */
package app.callbacks

import storesettings.UiEvent

class FlagValueEvent(private val callback: (UiEvent) -> Unit) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) { callback(UiEvent.DiyShoppingCartCheckedCheckedChange(it)) }
}
