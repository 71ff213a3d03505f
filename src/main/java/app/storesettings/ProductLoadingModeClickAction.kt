/*
 * Holds a row index and passes it to the callback when invoked.
 */
package app.storesettings

class ProductLoadingModeClickAction(
  private val index: Int,
  private val onIndexClick: (Int) -> Unit,
) : () -> Unit {
  override fun invoke() {
    onIndexClick.invoke(index)
  }
}
