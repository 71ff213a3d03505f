/*
 * Function object that ignores its argument and always returns null.
 */
package menu.management.ui

internal object NullAnyFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?) = null

}
