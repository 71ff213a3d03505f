package category.ui

// Resolves a list index to the delegate's result for the item at that index.
class IndexedSelectorMapper(
  private val delegate: (Any?) -> Any?,
  private val items: List<Any?>,
) : (Int) -> Any? {
  /**
   * Throws IndexOutOfBoundsException for an index outside items; the delegate receives the
   * element.
   */
  override fun invoke(index: Int): Any? = delegate(items[index])
}
