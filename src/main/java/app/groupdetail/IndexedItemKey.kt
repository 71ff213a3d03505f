/*
 * Maps a list index to a lazy-list key by applying the key function to that item.
 */
package app.groupdetail

import app.printgroups.PrintItem as PrintItemState

class IndexedItemKey(
    private val items: List<PrintItemState>,
    private val keyFn: (PrintItemState) -> Any
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return keyFn(items[index])
    }
}
