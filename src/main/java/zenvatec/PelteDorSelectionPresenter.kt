/*
 * Shows a screen for choosing which order feed to display (full history, active or scheduled) and
 * for switching facility. `present` binds the header to the facility emitted by the model's live
 * data. It highlights the one row that matches the store's current feed type and routes throttled
 * clicks on each row to a handler object given this presenter, with every subscription tied to the
 * supplied scope. `applyFeedType` logs the choice and writes it into the store's feed-type live
 * data. It then navigates back, so each selection closes the screen.
 */
package zenvatec

import analytics.Analytics
import app.order2.PelteDorViewModel
import app.order2.PelteDorViewModel.FeedType
import app.outcome.Facility
import app.ui.binding.PelteDorSelectionBinding
import androidx.core.content.ContextCompat
import com.google.common.collect.ImmutableMap
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsselection.PelteDorSelectionFragment
import com.valrerio.otter_merchant.R
import view2.throttledClicks

class PelteDorSelectionPresenter(
	screen: PelteDorSelectionFragment,
	val analytics: Analytics,
	val pelteDorStore: PelteDorViewModel,
) : ScreenPresenter<PelteDorSelectionFragment, PelteDorSelectionModel, PelteDorSelectionBinding>(screen) {
	override fun present(
		viewModel: PelteDorSelectionModel,
		viewBinding: PelteDorSelectionBinding,
		scope: AutoDisposeScope,
	) {
		val feedLiveData = viewModel.feedLiveData
		// A null facility leaves the header text null, so the header shows empty rather than
		// keeping a stale name.
		val facilityObserver = ObserverDispatcher(0) { facility ->
			viewBinding.headerText.text = (facility as Facility?)?.name
		}
		feedLiveData.observe(scope, facilityObserver)
		// The feed type is read once here, so the row backgrounds reflect the selection at
		// presentation time and do not follow later changes to the store.
		val currentFeedType = pelteDorStore.currentFeedType
		val fullOrdersColorRes =
			if (currentFeedType == FeedType.FULL_ORDERS_FEEDS) {
				R.color.colorPelteDorSelection
			} else {
				R.color.colorWhitePrimary
			}
		val fullOrdersColor = ContextCompat.getColor(context, fullOrdersColorRes)
		val fullOrdersView = viewBinding.fullOrdersView
		fullOrdersView.setBackgroundColor(fullOrdersColor)
		val activeOrdersColorRes =
			if (currentFeedType == FeedType.ACTIVE_ORDERS_FEEDS) {
				R.color.colorPelteDorSelection
			} else {
				R.color.colorWhitePrimary
			}
		val activeOrdersColor = ContextCompat.getColor(context, activeOrdersColorRes)
		val activeOrdersView = viewBinding.activeOrdersView
		activeOrdersView.setBackgroundColor(activeOrdersColor)
		val scheduledOrdersColorRes =
			if (currentFeedType != FeedType.SCHEDULED_ORDER_FEEDS) {
				R.color.colorWhitePrimary
			} else {
				R.color.colorPelteDorSelection
			}
		val scheduledOrdersColor = ContextCompat.getColor(context, scheduledOrdersColorRes)
		val scheduledOrdersView = viewBinding.scheduledOrdersView
		scheduledOrdersView.setBackgroundColor(scheduledOrdersColor)
		val activeOrdersClicks = activeOrdersView.throttledClicks()
		// Each subscription is bound to the scope, so the click handlers stop receiving events
		// when that scope is disposed.
		scope.observableScope<Unit>().apply(activeOrdersClicks).subscribe(ActiveOrdersClickHandler(this))
		val fullOrdersClicks = fullOrdersView.throttledClicks()
		scope.observableScope<Unit>().apply(fullOrdersClicks).subscribe(FullOrdersClickHandler(this))
		val scheduledOrdersClicks = scheduledOrdersView.throttledClicks()
		scope.observableScope<Unit>().apply(scheduledOrdersClicks).subscribe(ScheduledOrdersClickHandler(this))
		val switchFacilityClicks = viewBinding.switchFacilityView.throttledClicks()
		scope.observableScope<Unit>().apply(switchFacilityClicks).subscribe(SwitchFacilityClickHandler(this))
	}
	companion object {
		@JvmStatic
		fun applyFeedType(
			presenter: PelteDorSelectionPresenter,
			feedType: FeedType,
		) {
			val analytics = presenter.analytics
			val event = "switch_order_list"
			val analyticsType = "type"
			// FULL_ORDERS_FEEDS maps to "history" and SCHEDULED_ORDER_FEEDS maps to "scheduled".
			// Every other value, including ACTIVE_ORDERS_FEEDS, falls through to "active".
			val selectedType =
				if (feedType == FeedType.FULL_ORDERS_FEEDS) {
					"history"
				} else {
					if (feedType == FeedType.SCHEDULED_ORDER_FEEDS) {
						"scheduled"
					} else {
						"active"
					}
				}
			val properties = ImmutableMap.of<String, String>(analyticsType, selectedType)
			analytics.logEvent(event, properties)
			val feedTypeLiveData = presenter.pelteDorStore.feedTypeLiveData
			// LiveData notifies observers on every assignment, even for an equal value, so
			// re-selecting the current feed would otherwise trigger a redundant refresh.
			if (feedTypeLiveData.value != feedType) {
				feedTypeLiveData.value = feedType
			}
			// Back navigation runs whether or not the value changed, so tapping the
			// already-selected row still closes the screen.
			presenter.navigator.dispatchBack()
		}
	}
}
