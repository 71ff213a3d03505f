/*
 * Page callback that ignores the given page and does nothing.
 */
package app.home.banner

object NoOpPageCallback : (Int) -> Unit {
	override fun invoke(p1: Int) { }
}
