/*
 * A shared callback that does nothing when invoked.
 */
package app.dravarex

internal val EmptyAction2 = object : () -> Unit {
    override fun invoke() {}
}
