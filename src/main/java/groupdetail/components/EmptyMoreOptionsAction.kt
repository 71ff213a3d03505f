package groupdetail.components

/**
 * Default no-op action for the more options button of the
 * [printerGroupDetailMenu] Composable function.
 */
internal object EmptyMoreOptionsAction : () -> Unit {
  /**
   * Does nothing, so the close icon stays inert unless a handler is passed.
   */
  override fun invoke() {
  }
}
