/*
 * Shared do-nothing callback for menu sync items whose taps need no action.
 */
package app.dravarex

internal val NoOpMenuSyncItemClick = object : () -> Unit {
    override fun invoke() {}
}
