package app.cysadex.callbacks

import com.zaldavan.otter.mobile.screen.phonesignin.cysadex.CysaDexViewModel

/**
 * Suspends until the tracking repository's track call returns; params pass through unchanged.
 */
internal suspend fun trackInternally(
    viewModel: CysaDexViewModel,
    phoneNumber: String,
    params: Map<String, String>
) {
    viewModel.trackingRepository.track(phoneNumber, params)
}
