/*
 * A callback that does nothing when invoked.
 */
package app.printer.template

object NoOpAction:() -> Unit {
    override fun invoke() {

    }
}
