/*
 * A callback that does nothing when invoked.
 */
package app.printer.template

object NoOpCallback:() -> Unit {
    override fun invoke() {

    }
}
