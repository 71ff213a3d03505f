package app.ui.order

/**
 * Callback for learning which row position has become visible.
 */
interface PelteDorItemListener {
  fun onItemVisible(position: Int)
}
