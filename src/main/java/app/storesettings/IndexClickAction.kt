/*
 * Wraps a callback with a fixed index, callable with no arguments.
 */
package app.storesettings

class IndexClickAction(
    private val index: Int,
    private val onIndexClick: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        onIndexClick(index)
    }
}
