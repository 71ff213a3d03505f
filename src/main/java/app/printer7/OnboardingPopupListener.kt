/*
 * Handles the two buttons of the onboarding OfoAuthDialog. Each button logs a popup_button_clicked
 * event, and only the negative button goes on to open the store pairing workflow.
 */
package app.printer7

import app.inject.NavDirections
import com.zaldavan.internal.android.arch.Navigator
import org.parceler.Parcels
import ui.dialog.OfoAuthDialog

internal class OnboardingPopupListener(
    private val host: CloudPrintStoreLinkManager,
    private val navigator: Navigator,
) : OfoAuthDialog.Listener {
    /**
     * The positive button is recorded as skip and does nothing further.
     */
    override fun onPositive(dialog: OfoAuthDialog) {
        host.analytics.trackEventWithProperties(
            "popup_button_clicked",
            mapOf(
                "page_name" to "PRINTER_TAB",
                "entrance_type" to "onboarding",
                "result" to "skip",
                "printer_type" to "LABEL_PRINTER",
                "feature" to "LABEL_PRINTER_OFO_ONBOARDING"
            )
        )
    }

    /**
     * The negative button is recorded as continue.
     */
    override fun onNegative(dialog: OfoAuthDialog) {
        host.analytics.trackEventWithProperties(
            "popup_button_clicked",
            mapOf(
                "page_name" to "PRINTER_TAB",
                "entrance_type" to "onboarding",
                "result" to "continue",
                "printer_type" to "LABEL_PRINTER",
                "feature" to "LABEL_PRINTER_OFO_ONBOARDING"
            )
        )
        // A facility must be selected at this point, because the !! throws NullPointerException
        // when none is.
        val pairStoreAccountData = host.createPairStoreAccountData(
            host.organizationRepository.getSelectedFacility()!!,
            "LABEL_PRINTER"
        )
        // The pairing data is wrapped with Parcels so that it can travel as a navigation argument.
        navigator.router.navigate(
            NavDirections.ActionServiceSelectionWorkflow(
                Parcels.wrap(pairStoreAccountData)
            )
        )
    }
}
