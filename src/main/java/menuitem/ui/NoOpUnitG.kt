/*
 * Stateless singleton lambda taking no arguments and performing no work.
 */
package menuitem.ui

@PublishedApi
internal object NoOpUnitG : () -> Unit {
    override fun invoke() = Unit
}
