/*
 * Drives a print-template selection screen, holding all screen state in one StateFlow of
 * TemplateSelectionUiState. On construction it decodes the facility, store ids and locale from
 * saved state, then loads the templates and the saved layout from the repository. UI events arrive
 * through onAction, which either flips state flags or starts coroutine work through
 * launchWithLoading, which sets isLoading around each block. Two indices are kept: the private
 * selectedIndex, which previews and names are derived from, and selectedTemplateNameIndex in the
 * UI state, which is the item the user highlighted. ConfirmAction copies the first into the
 * second, and RetryAction copies the second into the first and re-renders.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.labeltemplateselection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import results.PreviewSuccess
import results.SectionsPreviewSuccess
import results.TicketPreviewFailure
import app.print.template.DalneVo
import app.labeltemplate.UpdatePrintLayoutCoroutine
import app.sheet.SheetAction
import app.template.selection.NavigateToCustomizeParam
import app.template.selection.TemplateError
import app.template.selection.TemplateSelectionAction
import app.template.selection.TemplateSelectionUiState
import com.zaldavan.internal.android.network.models.print.PrintContentSection
import com.zaldavan.internal.android.network.models.print.PrintLayout
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class TemplateSelectionViewModel(
    savedStateHandle: SavedStateHandle,
    internal val repository: DalneVo,
) : ViewModel() {
    /**
     * Set only by a successful fetch; while null, selectedOptions is empty and DismissAction falls
     * back to the selected template name.
     */
    private var templateData: PrintLayout? = null
    private val facilityId: String = URLDecoder.decode(
        savedStateHandle.get<String>("facilityId") ?: "",
        StandardCharsets.UTF_8.toString()
    )
    /**
     * Decoded, then split on commas; for example "a%2Cb" decodes to "a,b" and yields ["a", "b"].
     */
    internal val storeIds: List<String> = URLDecoder.decode(
        savedStateHandle.get<String>("storeIds") ?: "",
        StandardCharsets.UTF_8.toString()
    )
        .split(",")
    /**
     * Unlike the facility and store ids, the locale is read as is, without URL decoding, and
     * defaults to "zh_CN" when absent.
     */
    internal val locale: String = savedStateHandle.get<String>("locale") ?: "zh_CN"
    private var templates: List<PrintContentSection> = emptyList()

    /**
     * -1 means no template is selected; getOrNull then returns null, so the name and id getters
     * give an empty result.
     */
    private var selectedIndex: Int = -1

    /**
     * Every change goes through update, so writes from launched coroutines and from onAction are
     * applied to the latest state rather than overwriting each other.
     */
    internal val _uiState = MutableStateFlow(
        TemplateSelectionUiState()
    )
    val uiState: StateFlow<TemplateSelectionUiState> = _uiState.asStateFlow()

    init {
        launchWithLoading { fetchPageData() }
    }

    internal val selectedTemplateName
        get() = templates.getOrNull(selectedIndex)?.templateName ?: ""

    /**
     * Reads the section's templateData field, the same values that are published as templateNames
     * in the UI state.
     */
    private val selectedTemplateId
        get() = templates.getOrNull(selectedIndex)?.templateData ?: ""

    // Saved variables only apply while the selected template is the currently configured one
    internal val selectedOptions: List<PrintTemplateVariable>
        get() =
            if (selectedTemplateName == templateData?.subtitle) templateData?.variables
                ?: listOf() else listOf()

    /**
     * The when has no subject: singleton actions are matched by equality and actions that carry
     * data are matched by type, and the first matching branch wins.
     */
    fun onAction(action: TemplateSelectionAction) {
        when {
            action == TemplateSelectionAction.ResetAction -> {
                // ResetAction and SaveAction only set the navigateUp flag, to true and false
                // respectively, through setProgressVisible.
                setProgressVisible(true)
            }
            action == TemplateSelectionAction.SaveAction -> {
                setProgressVisible(false)
            }
            action is TemplateSelectionAction.TemplateSelectionSubAction -> handleTemplateAction(
                action
            )
            action == TemplateSelectionAction.NavigateUpAction -> {
                // The layout update receives this view model and runs with isLoading set for its
                // whole duration.
                launchWithLoading {
                    UpdatePrintLayoutCoroutine(this@TemplateSelectionViewModel).run()
                }
            }
            action == TemplateSelectionAction.NavigateBackAction -> {
                setShowDialog(false)
            }
            // Records the navigation parameters: the selected name plus the saved layout's
            // subtitle, or the selected name again when no layout has been loaded.
            action == TemplateSelectionAction.DismissAction -> setPendingResult(
                NavigateToCustomizeParam(
                    selectedTemplateName,
                    templateData?.subtitle ?: selectedTemplateName
                )
            )
            // Clears the pending navigation so it is not acted on twice.
            action == TemplateSelectionAction.LoadAction -> setPendingResult(null)
            action is TemplateSelectionAction.BottomSheetShowHideChanged -> {
                _uiState.update {
                    it.copy(
                        bottomSheetAction = null
                    )
                }
            }
            action == TemplateSelectionAction.BackAction -> {
                _uiState.update {
                    it.copy(
                        pageError = null
                    )
                }
            }
            // Reloading repeats the initial fetch, including rendering a preview when the server
            // sends none.
            action == TemplateSelectionAction.ReloadAction -> launchWithLoading { fetchPageData() }
        }
    }

    private fun handleTemplateAction(
        action: TemplateSelectionAction.TemplateSelectionSubAction
    ) {
        when {
            // Resets the highlighted item to the template currently rendered before the bottom
            // sheet opens.
            action == TemplateSelectionAction.TemplateSelectionSubAction.ConfirmAction -> {
                _uiState.update {
                    it.copy(selectedTemplateNameIndex = selectedIndex)
                }
                _uiState.update {
                    it.copy(bottomSheetAction = SheetAction.Show)
                }
            }
            action == TemplateSelectionAction.TemplateSelectionSubAction.CancelAction -> {
                clearPreviewImage()
            }
            action == TemplateSelectionAction.TemplateSelectionSubAction.RetryAction -> {
                clearPreviewImage()
                // Adopts the highlighted item as the rendered selection. For example, with index 2
                // highlighted and selectedIndex 0, selectedIndex becomes 2 and templateName
                // becomes section 2's templateData. The save button appears only if section 2's
                // name differs from the saved subtitle.
                selectedIndex = uiState.value.selectedTemplateNameIndex
                _uiState.update {
                    it.copy(
                        templateName = selectedTemplateId,
                        showSaveButton = selectedTemplateName != templateData?.subtitle
                    )
                }
                launchWithLoading { renderTicketPreview() }
            }
            // Only moves the highlight; nothing is rendered until RetryAction.
            action is TemplateSelectionAction.TemplateSelectionSubAction.ClickItem -> {
                _uiState.update {
                    it.copy(selectedTemplateNameIndex = action.index)
                }
            }
        }
    }

    private suspend fun fetchPageData() {
        when (val fetchResult = repository.getPrintTemplate2s(facilityId, storeIds, locale)) {
            is TemplateSuccessResponse -> {
                templates = fetchResult.templates
                templateData = fetchResult.templateData
                // Becomes -1 when the saved layout's subtitle matches no template name.
                selectedIndex =
                    templates.indexOfFirst { it.templateName == fetchResult.templateData.subtitle }
                // A preview supplied by the server is shown directly; otherwise one is rendered
                // for the selected template.
                if (fetchResult.ticketPreviewSection?.previewData != null) {
                    _uiState.update {
                        it.copy(
                            base64PreviewImage = fetchResult.ticketPreviewSection.previewData,
                            templateName = fetchResult.ticketPreviewSection.templateData,
                            pageError = null,
                            templateNames = templates.map { it.templateData },
                            selectedTemplateNameIndex = selectedIndex,
                            showSaveButton = selectedTemplateName != fetchResult.templateData.subtitle
                        )
                    }
                } else {
                    // this happens when we have to render the preview from selected template
                    _uiState.update {
                        it.copy(
                            base64PreviewImage = "",
                            templateName = "",
                            pageError = null,
                            templateNames = templates.map { it.templateData },
                            selectedTemplateNameIndex = selectedIndex,
                            showSaveButton = selectedTemplateName != fetchResult.templateData.subtitle
                        )
                    }
                    // Runs inside the same launchWithLoading coroutine, so isLoading stays true
                    // until the preview request returns.
                    renderTicketPreview()
                }
            }
            is TemplateUnknownError -> {
                // This branch clears isLoading itself; launchWithLoading clears it again once
                // fetchPageData returns.
                _uiState.update {
                    it.copy(
                        base64PreviewImage = "",
                        pageError = TemplateError.UnknownError,
                        isLoading = false
                    )
                }
            }
            is TemplateFailureResponse -> {
                _uiState.update {
                    it.copy(
                        base64PreviewImage = "",
                        pageError = TemplateError.FailureResponse(fetchResult.exceptionMessage)
                    )
                }
            }
        }
    }

    /**
     * Requests a preview for the selected template with its saved variables, which are empty
     * unless the selection is the saved layout. Only the first returned page is shown.
     */
    internal suspend fun renderTicketPreview() {
        when (
            val result = repository.getLabelPreview(
                selectedTemplateName,
                selectedOptions,
                locale
            )
        ) {
            is PreviewSuccess.PreviewPagesSuccess -> {
                if (result.images.isNotEmpty()) {
                    _uiState.update {
                        it.copy(
                            base64PreviewImage = result.images[0].base64PngImage(),
                            pageError = null
                        )
                    }
                } else {
                    resetState()
                }
            }
            is SectionsPreviewSuccess -> {
                // A section-based result is handled the same as a failure: the image is cleared
                // and an unknown error is shown.
                resetState()
            }
            is TicketPreviewFailure -> {
                resetState()
            }
        }
    }

    /**
     * Used for every preview outcome that yields no image; the template list and selection are
     * left unchanged.
     */
    fun resetState() {
        _uiState.update {
            it.copy(
                base64PreviewImage = "",
                pageError = TemplateError.UnknownError
            )
        }
    }

    fun setPendingResult(
        params: NavigateToCustomizeParam?
    ) {
        _uiState.update {
            it.copy(navigateToCustomize = params)
        }
    }

    /**
     * Despite the name, this sets the navigateUp flag.
     */
    fun setProgressVisible(
        visible: Boolean
    ) {
        _uiState.update {
            it.copy(navigateUp = visible)
        }
    }

    /**
     * Sets notifyTemplateChanged, which NavigateBackAction turns off.
     */
    fun setShowDialog(
        visible: Boolean
    ) {
        _uiState.update {
            it.copy(notifyTemplateChanged = visible)
        }
    }

    /**
     * Only hides the bottom sheet; the preview image in state is left unchanged.
     */
    private fun clearPreviewImage() {
        _uiState.update {
            it.copy(bottomSheetAction = SheetAction.Hide)
        }
    }

    /**
     * The block runs on viewModelScope, so it is cancelled when the view model is cleared.
     * isLoading is set to false only after the block returns.
     */
    private fun launchWithLoading(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(isLoading = true)
            }
            block()
            _uiState.update {
                it.copy(isLoading = false)
            }
        }
    }
}
