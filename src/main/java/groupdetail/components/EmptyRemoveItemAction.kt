package groupdetail.components

/**
 * Default no-op action for the remove item button of the
 * [printerGroupDetailMenu] Composable function.
 */
internal object EmptyRemoveItemAction : () -> Unit {
  /**
   * Does nothing, so tapping the remove row has no effect by default.
   */
  override fun invoke() {
  }
}
