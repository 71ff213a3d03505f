/*
 * Click action that calls onClick with the page it was built with.
 */
package app.home.banner

class PageClickAction(val page: Int, val onClick: (Int) -> Unit) : () -> Unit {
	override fun invoke() {
		onClick(this.page)
	}
}
