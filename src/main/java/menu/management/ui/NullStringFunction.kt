/*
 * Accepts any String, ignores it, and always returns null.
 */
package menu.management.ui

internal object NullStringFunction : (String) -> Any? {
    override fun invoke(p1: String) = null

}
