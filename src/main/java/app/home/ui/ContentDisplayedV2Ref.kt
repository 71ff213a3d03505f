/*
 * Records a single product_displayed event for one displayed action, using that action's tracking
 * parameters as its properties.
 */
package app.home.ui

import com.zaldavan.otter.mobile.screen.home.model.Action

internal class ContentDisplayedV2Ref(
  private val presenter: HomePresenter
): (Action) -> Unit {
  override fun invoke(action: Action) {
    presenter.analytics.recordEvent("product_displayed", action.eventTrackingParams)
  }
}
