/*
 * A stateless singleton callback that does nothing when invoked.
 */
package app.printing2

object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
