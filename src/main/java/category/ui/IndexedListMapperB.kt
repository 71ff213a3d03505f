package category.ui

// Resolves a list index to the delegate's result for the item at that index.
class IndexedListMapperB(
    private val delegate: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException for an out-of-range index; the raw element goes to the
     * delegate.
     */
    override fun invoke(index: Int): Any? = delegate(items[index])
}
