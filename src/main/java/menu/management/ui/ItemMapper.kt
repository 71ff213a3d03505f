package menu.management.ui

// Maps a list index to the transformed element at that index.
class ItemMapper(
    private val items: List<Any?>,
    private val transform: (Any?) -> Any?
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException when index is outside 0 until items.size.
        return transform(items[index])
    }
}
