/*
 * A transform that discards any item and always returns null.
 */
package bluetooth.permission

object NullMapper : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
