package printer.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.pluralStringResource
import app.labels.template.LabelEvent
import com.valrerio.otter_merchant.R
import homev2.PrinterHomeViewModel

/**
 * A label printer's rows on its page of the v2 printer home, as LabelPrinterContent fills
 * LabelSettingsSection for PrinterDetailItem: the home's label template name and the count of
 * products picked for labels, enabled once the home knows its facility's stores. The template row
 * opens the label template and the product row the product selection, as PrintDialogController
 * sends them to the home (ProductSelectionInit, ProductSelectionClick).
 */
@Composable
fun LabelRows(viewModel: PrinterHomeViewModel) {
    val uiState by viewModel.uiState.collectAsState()
    val count = uiState.sizeOfSelectedProductsForLabelTemplate
    LabelSettingsSection(
        labelTemplateName = uiState.nameOfLabelTemplate,
        labelProductSelectionText = pluralStringResource(R.plurals.printer_home_details_label_selected_product_size, count, count),
        enabled = uiState.hasAnyStoreId(),
        onLabelTemplateClick = { viewModel.handleEvent(LabelEvent.ProductSelectionEvent.ProductSelectionInit) },
        onLabelProductSelectionClick = { viewModel.handleEvent(LabelEvent.ProductSelectionEvent.ProductSelectionClick(false)) },
        onLabelMenuSyncClick = {},
    )
}
