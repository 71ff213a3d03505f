/*
 * Routes MessageCallback calls to navigation: showMessage opens a store web view for the held
 * state's facility and vasAvailableStoreId, and showError navigates straight to the given deep
 * link.
 */
package app.facility

import android.net.Uri
import app.callback2.MessageCallback
import com.zaldavan.internal.android.arch.Navigator

class FacilityDeepLinkHandler(
    private val navigator: Navigator?,
    private val state: FacilityAdsRepository.FacilityState,
    private val facilityAdsRepository: FacilityAdsRepository
) : MessageCallback {

    override fun showMessage(landingUrl: String) {
        facilityAdsRepository.openStoreWebView(
            navigator,
            this.state.facility,
            this.state.vasAvailableStoreId,
            landingUrl
        )
    }

    override fun showError(deepLink: String?) {
        val deepLinkEvent = androidx.navigation.NavDeepLinkRequest(
            Uri.parse(deepLink),
            null,
            null
        )
        // Unlike showMessage, a null navigator here throws NullPointerException rather than being
        // skipped.
        navigator!!.router.navigate(deepLinkEvent)
    }
}
