package app.cysadex.callbacks

import com.zaldavan.otter.mobile.screen.phonesignin.cysadex.CysaDexViewModel

/**
 * Suspends until the tracking repository's track call returns; details pass through unchanged.
 */
internal suspend fun trackInternally(
    viewModel: CysaDexViewModel,
    schemaId: String,
    details: Map<String, String>
) {
    viewModel.trackingRepository.track(schemaId, details)
}
