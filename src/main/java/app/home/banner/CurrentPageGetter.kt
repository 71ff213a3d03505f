/*
 * Exposes a pager's current page as a function returning Int, reading the state anew on each call.
 */
package app.home.banner

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
class CurrentPageGetter(pagerState: PagerState) : () -> Int {
	private val pagerState = pagerState

	override fun invoke(): Int {
		return pagerState.currentPage
	}
}
