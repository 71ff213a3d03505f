/*
 * Wraps each new search string in a SearchValueChange event and forwards it.
 */
package app.labelselection.work

import app.products.ProductSelectionEvent

class TextChangeHandler(private val onValueChange: (ProductSelectionEvent) -> Unit) : (String) -> Unit {
    override fun invoke(value: String) = onValueChange(ProductSelectionEvent.SearchValueChange(value))
}
