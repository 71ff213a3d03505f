/*
 * Takes an Int argument and discards it, returning Unit each time.
 */
package app.printer.template

object NoOpIntCallback : Function1<Int, Unit> {
    override fun invoke(value: Int) = Unit
}
