package app.storesettings

class ItemKeyLambda(private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index before null is returned.
        items[index]
        // Every item shares the default content type.
        return null
    }
}
