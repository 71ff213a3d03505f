/*
 * Loads the store config for the given product IDs and writes the number of sticker ticket
 * candidates into the view model's UI state.
 */
package printer.home

import storestate.StoreConfigState
import storestate.ThrowableOther
import kotlinx.coroutines.flow.update

class FetchSizeOfSelectedProductsForLabelTemplate(
  private val viewModel: PrinterHomeViewModel,
  private val productIds: List<String>,
) {
  suspend operator fun invoke() {
    // Uses 0 when the call fails or when the sticker config or its candidates are null.
    val sizeOfSelectedProductsForLabelTemplate =
      when (val result = viewModel.printerRepository.getStoreConfig(productIds)) {
        is StoreConfigState.StoreSuccess -> result.storeConfig.printConfig.stickerTicketConfig()?.candidates?.size
          ?: 0

        is ThrowableOther -> 0
      }

    viewModel._uiState.update {
      it.copy(sizeOfSelectedProductsForLabelTemplate = sizeOfSelectedProductsForLabelTemplate)
    }
  }
}
