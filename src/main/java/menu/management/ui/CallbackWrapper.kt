/*
 * Wraps a plain lambda as a Function0 object that runs it on invoke.
 */
package menu.management.ui

internal class CallbackWrapper(private val action: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        action()
    }
}
