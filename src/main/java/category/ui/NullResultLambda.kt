/*
 * A lambda that ignores its argument and always returns null.
 */
package category.ui

object NullResultLambda : (Any) -> Any? {
    override fun invoke(item: Any): Any? {
        return null
    }
}
