/*
 * A singleton callback that does nothing; it is passed where a click handler is required.
 */
package app.printing2

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
