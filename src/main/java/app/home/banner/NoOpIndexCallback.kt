/*
 * Index callback that ignores its argument and does nothing.
 */
package app.home.banner

object NoOpIndexCallback : (Int) -> Unit {
	override fun invoke(p1: Int) { }
}
