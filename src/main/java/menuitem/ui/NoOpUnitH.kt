/*
 * Shared singleton () -> Unit whose invoke simply returns Unit, doing nothing.
 */
package menuitem.ui

@PublishedApi
internal object NoOpUnitH : () -> Unit {
    override fun invoke() = Unit
}
