package printer.home

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.labels.template.LabelEvent
import com.valrerio.otter_merchant.R
import homev2.PrinterHomeViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.labels.template.LabelProductSelectionParam as MenuSyncDialogData

/**
 * The printer home's menu-sync request (v2pres): when the view model asks for a menu sync, the
 * sync-menu template screen opens for its store and first OFO with the request key
 * "syncMenu4LabelTemplate", whose result PrinterHomePresenter2 listens for; the request is then
 * cleared.
 */
class FragmentStateCollector(
  private val fragment: Fragment,
  private val viewModel: PrinterHomeViewModel,
) {
  suspend operator fun invoke() = viewModel.uiState
    .map { it.navigateToMenuSyncForLabelTemplate }
    .distinctUntilChanged()
    .collectLatest { request ->
      if (request is MenuSyncDialogData) {
        NavHostFragment.findNavController(fragment).navigate(
          R.id.syncMenuTemplateFragment,
          bundleOf(
            "store_id" to request.storeId,
            "source_tag" to "PRINTER_TAB",
            "ofo_slug" to request.ofoSlugs.firstOrNull().orEmpty(),
            "request_key_for_result" to "syncMenu4LabelTemplate",
          )
        )
        viewModel.handleEvent(LabelEvent.ProductSelectionEvent.ProductSelectionDone)
      }
    }
}
