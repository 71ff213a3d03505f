/*
 * Singleton zero-argument callback that returns without doing anything when invoked.
 */
package app.printer2

object NoOpCallback : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
