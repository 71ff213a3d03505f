package printer.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

/** The titles of a label printer's rows on its details page (LabelSettingsSection). */
object PrinterDetailsResources {
    @Composable
    fun labelTemplateTitle(): String = stringResource(R.string.printer_home_details_label_template_title)

    @Composable
    fun labelItemSelectorScreenTitle(): String = stringResource(R.string.printer_home_details_label_product_selection_title)

    @Composable
    fun labelMenuSyncTitle(): String = stringResource(R.string.printer_home_details_label_menu_sync_title)
}
