/*
 * Turns a row index and checked flag into a ProductCheckedChange event for the handler.
 */
package app.labelselection.work

import app.products.ProductSelectionEvent

class CheckChangeHandler(private val onCheckChange: (ProductSelectionEvent) -> Unit) : (Int, Boolean) -> Unit {
    override fun invoke(index: Int, isChecked: Boolean) = onCheckChange(ProductSelectionEvent.ProductCheckedChange(index, isChecked))
}
