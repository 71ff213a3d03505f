/*
 * Suspends to load the popup items from the view model's popup repository on each call.
 */
package app.home.ui

import com.zaldavan.otter.mobile.screen.home.HomeViewModel

internal class FetchCurrentFacilityState(
    private val viewModel: HomeViewModel,
) {

    suspend operator fun invoke() = viewModel.popupRepository.getPopupItems()

}
