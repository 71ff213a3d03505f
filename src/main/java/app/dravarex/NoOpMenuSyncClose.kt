package app.dravarex

/**
 * Also a no-op, but a separate object, so it never equals NoOpMenuSyncItemClick.
 */
internal val NoOpMenuSyncClose = object : () -> Unit {
    override fun invoke() {}
}
