/*
 * Maps an index to mapper's value for that list element; invalid indexes throw.
 */
package menu.management.ui

internal class IndexedListMapperB<T>(private val items: List<T>, private val mapper: (T) -> Any?) : (Int) -> Any? {
    override fun invoke(index: Int) = mapper(items[index])

}
