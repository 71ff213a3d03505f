/*
 * Singleton String callback that drops the text it is given.
 */
package menuitem.ui

@PublishedApi
internal object IgnoreText : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
