/*
 * Applies mapper to the element at an index; out-of-range indexes throw.
 */
package menu.management.ui

internal class IndexedListMapper<T>(private val items: List<T>, private val mapper: (T) -> Any?) : (Int) -> Any? {
    override fun invoke(index: Int) = mapper(items[index])

}
