/*
 * Renders a preview image of the store's customer ticket using the sections being edited.
 * getPrintLayoutAndRenderPreview takes the first loaded layout and passes its values to
 * fetchPreview. fetchPreview sends those values, together with the host's current group state, to
 * dalneVo.getTicketPreview. A page-images result keeps the first image, and other results reset
 * the preview. groupsInteraction must be set before fetching, since fetchPreview dereferences it
 * with !!.
 */
package com.zaldavan.otter.mobile.screen.printertemplatesections.preview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.preview.NavigationTarget
import app.preview.PageErrorState
import app.preview.PreviewUiState
import app.torverix.PrintSectionsHost
import app.print.template.DalneVo
import com.zaldavan.internal.android.network.models.print.MockOrderType
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariable
import com.zaldavan.otter.mobile.screen.printertemplatesections.toSectionGroups
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import results.PreviewSuccess
import results.SectionsPreviewSuccess
import results.TicketPreviewFailure
import printlayout.toPrintSectionLayoutModel
import java.net.URLDecoder
import com.zaldavan.internal.android.network.models.print.PrintTicketType
import results.GetPrintLayoutsResult.PrintLayoutsSuccess
import java.nio.charset.StandardCharsets

@HiltViewModel
class PreviewViewModel
@Inject
constructor(
    savedStateHandle: SavedStateHandle,
    private val dalneVo: DalneVo,
) : ViewModel() {

  private val storeId =
      URLDecoder.decode(
          savedStateHandle.get<String>("storeId") ?: "", StandardCharsets.UTF_8.toString())
  private val _uiState = MutableStateFlow(PreviewUiState())
  val uiState = _uiState.asStateFlow()

  var groupsInteraction: PrintSectionsHost? = null

  // The parameters are forwarded under other names: storeId as imageFileName, tries as
  // templateVariables and orderNumber as layoutHash.
  suspend fun fetchPreview(storeId: String, tries: List<PrintTemplateVariable>, orderNumber: String) {
    val response =
        dalneVo.getTicketPreview(
            imageFileName = storeId,
            templateVariables = tries,
            layoutHash = orderNumber,
            mockOrderType = MockOrderType.MOCK_ORDER_TYPE_SECTION_LAYOUT,
            printSections =
                groupsInteraction!!.templateScreen.state.value.toSectionGroups().toPrintSectionLayoutModel(),
            stickerTemplateConfig = null,
        )
    when (response) {
      is PreviewSuccess.PreviewPagesSuccess -> {
        // An empty images list leaves the previous image and error untouched; otherwise only the
        // first page is shown.
        if (response.images.isNotEmpty()) {
          _uiState.update { it.copy(base64PreviewImage = response.images[0].base64PngImage()) }
        }
      }
      is SectionsPreviewSuccess -> resetPreview()
      is TicketPreviewFailure -> resetPreview()
    }
  }

  // Back sets navigateUp to true and Home sets it to false through setLoading; Close clears
  // pageError.
  fun onAction(action: NavigationTarget) {
    when (action) {
      NavigationTarget.BackTarget -> setLoading(true)
      NavigationTarget.HomeTarget -> setLoading(false)
      NavigationTarget.CloseTarget -> _uiState.update { it.copy(pageError = null) }
    }
  }

  // Blanks the image and sets NoPageError, both for unusable layouts and for preview results that
  // are not page images.
  fun resetPreview() {
    _uiState.update { it.copy(base64PreviewImage = "", pageError = PageErrorState.NoPageError) }
  }

  fun setLoading(isLoading: Boolean) {
    _uiState.update { it.copy(navigateUp = isLoading) }
  }

  /**
   * Loads the store's customer-ticket layout (template id, variables, locale) and renders it with
   * the sections being edited; a layout without a template or variables clears the preview.
   */
  suspend fun getPrintLayoutAndRenderPreview() {
    // isLoading brackets the whole load, so it stays true while the layout request and any preview
    // request run.
    _uiState.update { it.copy(isLoading = true) }
    val result = dalneVo.getPrintLayouts(storeId, PrintTicketType.TICKET_TYPE_CUSTOMER)
    // A failed result or an empty layout list gives null here, and only the first layout is used.
    val layout = (result as? PrintLayoutsSuccess)?.printLayouts?.firstOrNull()
    if (layout == null || layout.variables.isNullOrEmpty() || layout.subtitle.isNullOrBlank()) {
      resetPreview()
    } else {
      // subtitle is passed as fetchPreview's storeId, and a null title becomes an empty
      // orderNumber.
      fetchPreview(layout.subtitle, layout.variables, layout.title.orEmpty())
    }
    _uiState.update { it.copy(isLoading = false) }
  }
}
