/*
 * Turns an index into transform(items[index]); an out-of-range index throws.
 */
package bluetooth.permission

class ListItemMapper<T : Any?>(
    private val items: List<T>,
    private val transform: (T) -> Any?,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = transform(items[index])
}
