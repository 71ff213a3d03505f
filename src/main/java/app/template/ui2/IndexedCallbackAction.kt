/*
 * When invoked, runs the callback with the stored index and zero.
 */
package app.template.ui2

class IndexedCallbackAction(
    val index: Int,
    val callback: (Int, Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        callback(index, 0)
    }
}
