/*
 * Shared singleton () -> Unit that returns immediately with no effect.
 */
package menuitem.ui

@PublishedApi
internal object NoOpUnitD : () -> Unit {
    override fun invoke() = Unit
}
