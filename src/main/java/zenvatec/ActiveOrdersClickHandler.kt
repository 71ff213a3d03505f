/*
 * Turns each throttled click on the active-orders row into a switch to the active orders feed.
 */
package zenvatec

import app.order2.PelteDorViewModel.FeedType
import io.reactivex.rxjava3.functions.Consumer

class ActiveOrdersClickHandler(
	private val presenter: PelteDorSelectionPresenter,
) : Consumer<Unit> {
	override fun accept(t: Unit) {
		PelteDorSelectionPresenter.applyFeedType(presenter, FeedType.ACTIVE_ORDERS_FEEDS)
	}
}
