package category.ui

// Resolves a list index to the delegate's result for the item at that index.
class IndexedNullMapper(
  private val delegate: (Any?) -> Any?,
  private val items: List<Any?>,
) : (Int) -> Any? {
  /**
   * An index outside items throws IndexOutOfBoundsException before the delegate runs.
   */
  override fun invoke(index: Int): Any? = delegate(items[index])
}
