package app.labelselection.work

import app.products.ProductSelectionEvent

// Forwards a click as a Done event to the given handler.
class ItemActionCaller(
  private val onAction: (ProductSelectionEvent) -> Unit,
) : () -> Unit {

  /**
   * Each call sends its own Done event, so repeated clicks are not merged.
   */
  override operator fun invoke() {
    onAction(ProductSelectionEvent.Done)
  }
}
