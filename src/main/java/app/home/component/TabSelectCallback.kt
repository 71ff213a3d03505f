/*
 * Captures an index and forwards it to onSelect each time it is invoked.
 */
package app.home.component

class TabSelectCallback(val index: Int, val onSelect: (Int) -> Unit) : () -> Unit {
    override fun invoke() {
        onSelect(index)
    }
}
