/*
 * Callable returning mapper(items[i]); indices outside items throw IndexOutOfBoundsException.
 */
package menu.management.ui

internal class ListIndexMapper(
    private val items: List<Any?>,
    private val mapper: (Any?) -> Any?
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        return mapper(items[i])
    }
}
