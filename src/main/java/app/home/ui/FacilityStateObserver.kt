/*
 * Updates the home screen from a facility state. It shows the loading indicator while loading,
 * then reveals the content and records whether the facility is a CSS facility.
 */
package app.home.ui

import androidx.core.view.isVisible
import app.home.HomeFacilityState
import app.ui.binding2.FragmentHomeBinding
import com.google.common.collect.ImmutableMap

internal class FacilityStateObserver(
  private val owner: HomePresenter, private val binding: FragmentHomeBinding) :
    (HomeFacilityState) -> Unit {

  override fun invoke(facilityState: HomeFacilityState) {
    binding.loadingIndicator.isVisible = facilityState.loading
    // While loading, the method returns early, so the content's visibility and the user property
    // keep their previous values.
    if (facilityState.loading) {
      return
    }

    binding.homeContent.isVisible = true

    // The flag is stored as the string "true" or "false".
    owner.analytics.eventSink
      .setUserProperties(
        ImmutableMap.of(
          "is_css_facility", facilityState.facility.isCssFacility.toString()))
  }
}
