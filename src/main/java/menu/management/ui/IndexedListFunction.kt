package menu.management.ui

/**
 * Callable that maps an index through mapper; an out-of-range index throws.
 */
internal class IndexedListFunction(
    private val items: List<Any?>,
    private val mapper: (Any?) -> Any?
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        return mapper(items[i])
    }
}
