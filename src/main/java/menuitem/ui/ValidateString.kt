/*
 * Singleton String callback whose invoke accepts the text and returns Unit.
 */
package menuitem.ui

@PublishedApi
internal object ValidateString : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
