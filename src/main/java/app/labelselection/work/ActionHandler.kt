/*
 * Turns a no-argument callback into sending ProductSelectionEvent.Retry.
 */
package app.labelselection.work

import app.products.ProductSelectionEvent

class ActionHandler(private val onAction: (ProductSelectionEvent) -> Unit) : () -> Unit {
    override fun invoke() = onAction(ProductSelectionEvent.Retry)
}
