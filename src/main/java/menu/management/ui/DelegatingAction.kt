/*
 * Wraps a no-argument lambda, and each call simply runs the wrapped action.
 */
package menu.management.ui

class DelegatingAction(private val action: () -> Unit) : () -> Unit {
    override operator fun invoke() {
        action()
    }
}
