/*
 * Returns mapper applied to items at the given index, which must be in range.
 */
package menu.management.ui

internal class IndexedListMapperC<T>(private val items: List<T>, private val mapper: (T) -> Any?) : (Int) -> Any? {
    override fun invoke(index: Int) = mapper(items[index])

}
