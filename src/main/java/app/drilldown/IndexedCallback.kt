/*
 * Fixes an index so an (Int) -> Unit callback fits no-argument click slots.
 */
package app.drilldown

class IndexedCallback(private val index: Int, private val callback: (Int) -> Unit) : () -> Unit {
    override fun invoke() = callback(index)
}
