/*
 * A function object over a list: invoke reads the element at the given index, then returns null.
 */
package app.storesettings

class ListItemLambda(val items: List<Any?>) : Function1<Int, Void?> {
    override fun invoke(index: Int): Void? {
        items.get(index)
        return null
    }
}
