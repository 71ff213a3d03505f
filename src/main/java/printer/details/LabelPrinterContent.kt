/*
 * Renders the label settings section from the view model's UI state. It builds the selected-items
 * text as a plural and routes the section's clicks to the presenter's listener.
 */
package printer.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.pluralStringResource
import com.valrerio.otter_merchant.R

class LabelPrinterContent(
  private val presenter: PrinterDetailsItem,
  private val selectionListener: PrinterDetailsViewModel.PrinterDetailsListener,
) : (@Composable () -> Unit) {
  @Composable
  override fun invoke() {
    val viewModel = presenter.viewModel
    // collectAsState recomposes this content each time uiState emits a new state.
    val uiState by viewModel.uiState.collectAsState()
    // The count is passed both as the plural quantity and as the format argument, so 3 selects the
    // form for three and also fills in 3.
    val selectedItemsDescription =
      pluralStringResource(
        R.plurals.printer_home_details_label_selected_product_size,
        uiState.sizeOfSelectedProductsForLabelTemplate,
        uiState.sizeOfSelectedProductsForLabelTemplate,
      )
    val mappingId = selectionListener.getStore().printQueueMapping?.id() ?: ""

    // isAutoUpdated is true only when the state stored under mappingId equals
    // ITEMS_SELECTION_AUTO_ENTERED; a missing entry gives null and therefore false.
    LabelSettingsSection(
      labelTemplateDescription = uiState.nameOfLabelTemplate,
      selectedItemsDescription = selectedItemsDescription,
      hasAnyProducts = uiState.hasAnyStoreId(),
      onClick = presenter.listener::onLabelTemplateItemClick,
      onItemsSelectionClick = { presenter.listener.onItemsSelectionClick() },
      onTemplateSelectionClick = { presenter.listener.onTemplateSelectionClick() },
      // The onboarding state is stored per print queue mapping.
      isAutoUpdated =
        viewModel.labelPrinterOnboardingRepository.getOnboardingStates()[mappingId] ==
          "ITEMS_SELECTION_AUTO_ENTERED",
    )
  }
}
