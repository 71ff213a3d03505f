/*
 * Wraps a click callback so that invoking it passes the bound index.
 */
package app.ui.list

internal class ItemClickAction(
    private val index: Int,
    private val onClick: (Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick(index)
    }
}
