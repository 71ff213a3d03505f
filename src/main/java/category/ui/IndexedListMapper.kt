package category.ui

// Resolves a list index to the delegate's result for the item at that index.
class IndexedListMapper(
    private val delegate: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when index falls outside items; the delegate gets the raw
     * element.
     */
    override fun invoke(index: Int): Any? = delegate(items[index])
}
