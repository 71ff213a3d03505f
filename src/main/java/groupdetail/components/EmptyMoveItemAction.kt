package groupdetail.components

/**
 * Default no-op action for the move item button of the
 * [printerGroupDetailMenu] Composable function.
 */
internal object EmptyMoveItemAction : () -> Unit {
  /**
   * Does nothing, so tapping the move row has no effect by default.
   */
  override fun invoke() {
  }
}
