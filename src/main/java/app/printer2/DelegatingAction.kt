/*
 * Zero-argument function that forwards each invocation to the wrapped onAction.
 */
package app.printer2

class DelegatingAction(private val onAction: () -> Unit) : () -> Unit {
    override fun invoke() {
        onAction()
    }
}
