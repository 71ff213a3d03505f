/*
 * Binds a fixed index so that a callback taking no arguments can report it.
 */
package app.storesettings

class IndexSelectHandler(
    private val index: Int,
    private val onIndexSelected: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        onIndexSelected(index)
    }
}
