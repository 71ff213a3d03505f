/*
 * Looks up the element at an index and returns mapper's result for it.
 */
package menu.management.ui

internal class IndexedListMapperA<T>(private val items: List<T>, private val mapper: (T) -> Any?) : (Int) -> Any? {
    override fun invoke(index: Int) = mapper(items[index])

}
