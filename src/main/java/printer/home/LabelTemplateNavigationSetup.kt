/*
 * Watches the view model's navigateToLabelTemplate value. Each time it changes to a non-null
 * LabelTemplateParam, it logs a template customization analytics event, navigates to the label
 * template screen with that param's facility id, store ids and locale, and then sends a reset
 * event to the view model. setUp suspends for as long as the collection runs.
 */
package printer.home

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.labels.template.LabelEvent
import app.labels.template.LabelTemplateParam
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class LabelTemplateNavigationSetup(
    private val fragment: Fragment,
    private val presenter: PrinterHomeScreenPresenter,
    private val viewModel: PrinterHomeViewModel
) {

    suspend fun setUp() {
        // distinctUntilChanged keeps a repeated equal param from navigating twice; a null value
        // only skips that emission.
        viewModel.uiState
            .map { it.navigateToLabelTemplate }
            .distinctUntilChanged()
            .collectLatest { uiState: LabelTemplateParam? ->
                if (uiState === null) return@collectLatest

                presenter.analyticsHolder.logEvent(
                    "printer_template_customization_clicked",
                    mapOf(
                        "page_name" to "PRINTER_TAB",
                        "entrance_type" to "IAU",
                        "printer_type" to "LABEL_PRINTER",
                    )
                )
                fragment.findNavController().navigate(
                    ActionPrinterHomeFragmentToLabelTemplateFragment(
                        uiState.facilityId,
                        uiState.storeIds.toTypedArray(),
                        uiState.locale,
                    )
                )
                // This is sent after navigate. If the state then goes back to null and later to an
                // equal param, that param passes distinctUntilChanged again because the null came
                // between them.
                viewModel.handleEvent(LabelEvent.ProductSelectionEvent.ProductSelectionReset)
            }
    }
}
