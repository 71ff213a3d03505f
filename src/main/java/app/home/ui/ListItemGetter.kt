/*
 * Exposes a list as a function from index to element.
 */
package app.home.ui

class ListItemGetter(
    private val items: List<*>,
) : (
    @JvmSuppressWildcards Int,
) -> Any? {

    override fun invoke(index: Int): Any? {
        // An index outside the list throws IndexOutOfBoundsException.
        return items.get(index)
    }
}
