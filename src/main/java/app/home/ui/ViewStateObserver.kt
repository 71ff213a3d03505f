/*
 * Applies the home view state. It mirrors loading into the indicator and the current facility into
 * the presenter, and when loading has finished with no facility it starts first-time store
 * pairing.
 */
package app.home.ui

import androidx.core.view.isVisible
import app.home.HomeFacilityStateSpec
import app.ui.binding2.FragmentHomeBinding
import com.zaldavan.otter.mobile.screen.home.HomeViewModel
import org.parceler.Parcels

internal class ViewStateObserver(
  private val owner: HomePresenter,
  private val viewModel: HomeViewModel,
  private val binding: FragmentHomeBinding
) : (HomeFacilityStateSpec) -> Unit {

  override fun invoke(viewState: HomeFacilityStateSpec) {
    binding.loadingIndicator.isVisible = viewState.loading
    // The facility is copied on every emission, including null, before any early return.
    owner.facility = viewState.facility

    // Without a facility once loading is done, start pairing the first store account
    val needsFirstAccount = !viewState.loading && viewState.facility == null

    if (!needsFirstAccount) {
      return
    }

    // If the presenter cannot build the pairing data, nothing else happens for this emission.
    val data =
      owner.buildPairStoreAccountData(viewModel, null, "first_time_onboard")
        ?: return
    data.setConnectingFirstAccount()
    // The data is wrapped with Parceler so it can travel as an argument of the navigation action.
    val encoded = Parcels.wrap(data)
    val action =
      app.home.ui.EntranceSelectionAction(
        encoded)
    // Each emission that is loaded with a null facility navigates again.
    owner.navigator.router.navigate(
      action)
  }
}
