package app.storesettings

/** Content type lookup for lazy list items; every item has a null content type. */
internal class ItemAccessor(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside items still throws here before null is returned.
        items[index]
        return null
    }
}
