/*
 * Presents one FacilityState as an ad component. The renderer comes from the owning repository's
 * adsSdk, and each controller it creates is a new object that shares this state and owner.
 */
package app.facility

import app.facility.FacilityAdsRepository.FacilityState

import ads.AdRenderer
import ads.AdRepository
import com.zaldavan.internal.android.arch.Navigator

class FlowProvider(
    private val owner: FacilityAdsRepository,
    private val request: FacilityState
) : AdRepository.AdComponent {
    override fun getRenderer(): AdRenderer = owner.adsSdk

    override fun createBannerController(navigator: Navigator) : UpsellAdTracker {
        return UpsellAdTracker(navigator, request, owner)
    }

    override fun createImageController(navigator: Navigator) : FacilityDeepLinkHandler {
        return FacilityDeepLinkHandler(navigator, request, owner)
    }
}
