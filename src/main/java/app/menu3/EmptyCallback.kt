/*
 * A function object that does nothing, used as MenuApp's default onBack.
 */
package app.menu3

object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
