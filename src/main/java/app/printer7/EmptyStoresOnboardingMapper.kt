/*
 * Passes the store IDs through unchanged as a Single. When no store is linked and onboarding is
 * enabled, it first logs a popup_displayed event and shows OfoAuthDialog, whose buttons
 * OnboardingPopupListener handles.
 */
package app.printer7

import android.content.Context
import com.zaldavan.internal.android.arch.Navigator
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import ui.dialog.OfoAuthDialog

class EmptyStoresOnboardingMapper(
    private val showOnboarding: Boolean,
    private val host: CloudPrintStoreLinkManager,
    private val context: Context,
    private val navigator: Navigator,
) : Function<List<String>, Single<List<String>>> {

    override fun apply(storeIds: List<String>): Single<List<String>> {
        // Both conditions are needed, so a non-empty list or disabled onboarding skips the popup.
        if (storeIds.isEmpty() && showOnboarding) {
            host.analytics.trackEventWithProperties(
                "popup_displayed",
                mapOf(
                    "page_name" to "PRINTER_TAB",
                    "entrance_type" to "onboarding",
                    "printer_type" to "LABEL_PRINTER",
                    "feature" to "LABEL_PRINTER_OFO_ONBOARDING"
                )
            )
            // Showing a dialog is a UI call, so apply must run on the main thread whenever this
            // branch can be reached.
            OfoAuthDialog(
                context,
                OnboardingPopupListener(host, navigator),
            ).show()
        }
        return Single.just(storeIds)
    }
}
