/*
 * A second shared callback whose invoke does nothing.
 */
package app.dravarex

internal val NoOpAction2 = object : () -> Unit {
    override fun invoke() {}
}
