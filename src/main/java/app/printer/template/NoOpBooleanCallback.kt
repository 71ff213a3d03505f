/*
 * Accepts a Boolean, ignores it, and returns Unit on every call.
 */
package app.printer.template

object NoOpBooleanCallback : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) = Unit
}
