package app.home.component

/**
 * A three-int callback that ignores its arguments and does nothing.
 */
internal val NoOpSlot: (Int, Int, Int) -> Unit = { _, _, _ -> }
