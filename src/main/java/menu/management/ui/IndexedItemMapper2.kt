/*
 * Looks up items[index] and applies mapper; indexes out of range throw.
 */
package menu.management.ui

public class IndexedItemMapper2<T, R>(private val items: List<T>, private val mapper: (T) -> R) : (Int) -> R {

    override operator fun invoke(index: Int) = this.mapper(items[index])
}
