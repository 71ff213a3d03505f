/*
 * Singleton String callback whose invoke ignores its argument and returns Unit.
 */
package menuitem.ui

@PublishedApi
internal object IgnoreStringThird : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
