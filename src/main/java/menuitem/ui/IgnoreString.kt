/*
 * Singleton String callback that accepts any text and does nothing with it.
 */
package menuitem.ui

@PublishedApi
internal object IgnoreString : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
