/*
 * Handles a click on the switch-facility view. It logs a switch_facility event with type "orders",
 * then routes to the facility screen through the presenter's navigator.
 */
package zenvatec

import com.google.common.collect.ImmutableMap
import io.reactivex.rxjava3.functions.Consumer

class SwitchFacilityClickHandler(
	private val presenter: PelteDorSelectionPresenter,
) : Consumer<Unit> {
	override fun accept(t: Unit) {
		val analytics = presenter.analytics
		val properties = ImmutableMap.of<String, String>("type", "orders")
		analytics.logEvent("switch_facility", properties)
		val action = PelteDorToFacilityAction()
		presenter.navigator.router.navigate(action)
	}
}
