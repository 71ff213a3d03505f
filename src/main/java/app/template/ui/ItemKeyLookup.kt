package app.template.ui

import kotlin.jvm.internal.Lambda

class ItemKeyLookup(
    private val items: List<String>,
) : Lambda<Any?>(1), (Int) -> Any? {
    // Every item has a null content type; the index is still read from the list
    override fun invoke(index: Int): Any? {
        // get throws IndexOutOfBoundsException for an index outside the list.
        items.get(index)
        return null
    }
}
