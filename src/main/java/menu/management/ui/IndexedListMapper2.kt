/*
 * Index-to-value callable applying mapper to items[i]; a bad index throws.
 */
package menu.management.ui

internal class IndexedListMapper2(
    private val items: List<Any?>,
    private val mapper: (Any?) -> Any?
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        return mapper(items[i])
    }
}
