/*
 * A shared one-argument function that ignores its input and returns null.
 */
package menu.management.ui

object ReturnNullFunction : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return null
    }
}
