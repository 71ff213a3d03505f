/*
 * A callback taking two ints that ignores both and does nothing.
 */
package app.home.component

internal val NoOpContent: (Int, Int) -> Unit = { _, _ -> }
