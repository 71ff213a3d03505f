/*
 * Singleton zero-argument function that does nothing and returns Unit when invoked.
 */
package app.printer.template

object NoOpPickImage : Function0<Unit> {
    override fun invoke() = Unit
}
