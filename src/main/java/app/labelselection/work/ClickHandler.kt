/*
 * Wraps the event handler as a no-argument callback that sends Refresh.
 */
package app.labelselection.work

import app.products.ProductSelectionEvent

class ClickHandler(private val onClick: (ProductSelectionEvent) -> Unit) : () -> Unit {
    override fun invoke() = onClick(ProductSelectionEvent.Refresh)
}
