/*
 * Maps a list index to a content type by applying the given function to the item at that index.
 */
package app.groupdetail

import app.printgroups.PrintItem as PrintItemState

class IndexedContentType(
    private val items: List<PrintItemState>,
    private val contentTypeFn: (Any?) -> Any?
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentTypeFn(items[index])
    }
}
