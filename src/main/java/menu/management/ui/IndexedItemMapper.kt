/*
 * Returns the transform applied to the list element at an index.
 */
package menu.management.ui

class IndexedItemMapper(
    private val items: ArrayList<*>,
    private val transform: (Any?) -> Any?
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = transform(items[index])
}
