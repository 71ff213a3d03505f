/*
 * Stateless singleton lambda whose invoke returns Unit without side effects.
 */
package menuitem.ui

@PublishedApi
internal object NoOpUnitE : () -> Unit {
    override fun invoke() = Unit
}
