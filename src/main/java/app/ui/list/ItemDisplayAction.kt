/*
 * Wraps a display callback so that invoking it passes the bound index.
 */
package app.ui.list

internal class ItemDisplayAction(
    private val index: Int,
    private val onDisplay: (Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDisplay(index)
    }
}
