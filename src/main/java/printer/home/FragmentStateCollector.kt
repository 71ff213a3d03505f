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

/**
 * The printer home's menu-sync request: when the view model sets one, the sync-menu
 * template screen opens for the first linked store (meituan, then eleme, then qrco, the view
 * model's own order) with the request key "syncMenu4LabelTemplate", whose result
 * PrinterHomeScreenPresenter listens for; the request is then cleared.
 */
class FragmentStateCollector(
  private val fragment: Fragment,
  private val viewModel: PrinterHomeViewModel,
) {
  suspend operator fun invoke() = viewModel.uiState
    .map { it.navigateToMenuSyncForLabelTemplate }
    .distinctUntilChanged()
    .collectLatest { request ->
      if (request != null) {
        val state = viewModel.uiState.value
        val (storeId, ofo) = when {
          state.meituanStoreId.isNotBlank() -> state.meituanStoreId to "meituan"
          state.elemeStoreId.isNotBlank() -> state.elemeStoreId to "eleme"
          else -> state.qrcoStoreId to "qrco"
        }
        NavHostFragment.findNavController(fragment).navigate(
          R.id.syncMenuTemplateFragment,
          bundleOf(
            "store_id" to storeId,
            "source_tag" to "PRINTER_TAB",
            "ofo_slug" to ofo,
            "request_key_for_result" to "syncMenu4LabelTemplate",
          )
        )
        viewModel.handleEvent(LabelEvent.ProductSelectionEvent.ProductSelectionRetry)
      }
    }
}
