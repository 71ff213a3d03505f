/*
 * A parameterless callback whose invocation has no effect at all.
 */
package menu.management.ui

object NoOpConfirm : Function0<Unit> {
    override fun invoke() {
        // Empty implementation
    }
}
