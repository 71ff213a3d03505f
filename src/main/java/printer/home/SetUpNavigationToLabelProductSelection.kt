/*
 * Turns a label-product-selection request in the home UI state into an analytics event plus
 * navigation to that screen, passing along the request's store, template ids and select-all flag.
 */
package printer.home

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class SetUpNavigationToLabelProductSelection(
  private val fragment: Fragment,
  private val presenter: PrinterHomeScreenPresenter,
  private val viewModel: PrinterHomeViewModel,
) {
  /**
   * distinctUntilChanged stops an unchanged request in later states from navigating again, and
   * collectLatest cancels unfinished handling when a newer value arrives.
   */
  suspend operator fun invoke() = viewModel.uiState
    .map { it.navigateToLabelProductSelection }
    .distinctUntilChanged()
    .collectLatest {
      it?.let {
        // Null requests are skipped; the entry type is read from the current state's auto flag,
        // not from the emitted request.
        val sourceOfEntry =
          if (viewModel.uiState.value.auto) "Onboarding" else "IAU"
        presenter.analyticsHolder.logVersionedEvent(
          name = "printer_menu_items_selection_clicked",
          additionalProperties = mapOf(
            "page_name" to "PRINTER_TAB",
            "entrance_type" to sourceOfEntry,
            "printer_type" to "LABEL_PRINTER"
          )
        )
        fragment.findNavController().navigate(
          ActionPrinterHomeFragmentToLabelProductSelectionFragment(
            it.storeId,
            it.menuTemplateIds.toTypedArray(),
            it.selectAll
          )
        )
      }
    }
}
