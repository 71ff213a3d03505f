/*
 * Holds the state of the print template preview screen. Arguments from the SavedStateHandle fix
 * the template, locale, stores and queues. On creation, if any queue ids were passed, it fills a
 * shared variables list from passed JSON, the active layout or the layout history, then asks the
 * preview repository for a rendered image. UI events arrive through onAction, which logs
 * analytics, changes that list and publishes each change through one TemplatePreviewUiState flow.
 * Repository work runs in viewModelScope inside launchWithLoading, which toggles isLoading around
 * it, and analytics are only logged once setUp has supplied a tracker.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.template.preview

import app.analytics.AnalyticsTracker
import app.connectivity.FacilityRepository
import app.connectivity.PrintersRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariable
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import organization.OrganizationRepository
import results.PrintLayoutFailure
import results.GetPrintLayoutResult as PrintLayoutResult
import results.PrintLayoutHistoryFailure as PrintLayoutsFailure
import results.PrintLayoutHistoryResult as PrintLayoutsResult
import results.SectionsPreviewSuccess
import results.TicketPreviewFailure
import results.PreviewSuccess as TicketPreviewResult
import app.templatepreview.PreviewToEditNavParams
import app.print.template.DalneVo
import app.template.state.PreviewEvent
import app.template.state.PreviewEvent.EditEvent
import app.template.state.PreviewEvent.LifecycleEvent
import app.template.state.PreviewEvent.PrintPreviewEvent
import app.template.state.PrintTemplateError
import app.template.state.TemplatePreviewUiState
import app.template.state.TemplateSaveMode
import templatevariables.deserialize

class TemplatePreviewViewModel(
    savedStateHandle: SavedStateHandle,
    private val organizationRepository: OrganizationRepository,
    private val previewRepository: DalneVo,
    private val gson: Gson,
) : ViewModel() {

    // ==========================================
    // Component State
    // ==========================================

    val queueId: String =
        savedStateHandle.get<String>("queue_id").orEmpty()
    /**
     * Passed queue ids. An empty array skips the initial load in init, and the list is forwarded
     * unchanged when navigating to edit.
     */
    var queueIds: Array<String> =
        savedStateHandle.get<Array<String>>("queue_ids") ?: emptyArray()
    private val previewTemplateId: String =
        savedStateHandle.get<String>("preview_template_id")
            .orEmpty()
    private var templateName: String = savedStateHandle.get<String>("template_name").orEmpty()
    private var currentCustomerTemplateId: String =
        savedStateHandle.get<String>("current_customer_template_id")
            .orEmpty()
    private var storeIds: Array<String> = savedStateHandle.get<Array<String>>("store_ids") ?: emptyArray()
    /**
     * Locale used for preview, print and layout updates, falling back to zh_CN when the argument
     * is absent.
     */
    private val locale: String = savedStateHandle.get<String>("locale") ?: "zh_CN"
    /**
     * Null means no edited variables were passed in, so restoreVariables loads them from the
     * repository instead. A blank string counts as an empty list.
     */
    private val variablesJsonString: String? =
        savedStateHandle.get<String>("variables_json_string")
    var loadingFlagSet: Boolean = false

    private var pendingTemplateId: String = ""

    /**
     * Working set of template variables shared by preview, print, layout update and edit
     * navigation. Loaders replace its contents rather than appending, except that a failed
     * getPrintLayout leaves it as it was.
     */
    private val variables = ArrayList<PrintTemplateVariable>()

    /**
     * Starts with the template name from the arguments. Each later change goes through update with
     * copy, so collectors always receive a whole new state object.
     */
    private val _uiState = MutableStateFlow(TemplatePreviewUiState(templateName))
    val uiState: StateFlow<TemplatePreviewUiState> = _uiState.asStateFlow()

    /**
     * Stays null until setUp runs, so events that arrive before then log nothing.
     */
    var analytics: AnalyticsTracker? = null

    /**
     * Called once per view model by the fragment. The queue and store ids come in the arguments, so
     * the facility and printer repositories are not read here.
     */
    fun setUp(analytics: AnalyticsTracker, facilityRepository: FacilityRepository, printersRepository: PrintersRepository) {
        this.analytics = analytics
    }

    init {
        // Loading only starts when queue ids were passed; otherwise the preview stays in its
        // initial state.
        if (queueIds.isNotEmpty()) {
            launchWithLoading {
                restoreVariables()
            }
        }
    }

    // Takes the variables from the passed JSON, the current layout or the layout history,
    // then renders the preview with them.
    suspend fun restoreVariables() {
        if (variablesJsonString != null){
            // Passed JSON switches the bottom buttons to BACK_TO_CUSTOMIZE_AND_SAVE. In that mode,
            // EditCancelled later sets isInEdit instead of reopening the editor.
            setSaveMode(TemplateSaveMode.BACK_TO_CUSTOMIZE_AND_SAVE)
            variables.clear()
            variables.addAll(deserialize(variablesJsonString.ifBlank { "[]" }, gson))
        } else {
            // When the previewed template is the customer's current one, its active layout
            // supplies the variables. Otherwise the first history entry for that template does.
            if (previewTemplateId == currentCustomerTemplateId) getPrintLayout()
            else fetchTemplateVariablesFromHistory()
        }
        // Runs after loading in every branch, so the preview renders with whatever variables were
        // found, possibly none.
        getTicketPreview()
    }

    /**
     * Requests a rendered preview for the current variables and keeps only the first page image.
     * The sticker configuration is always passed as null.
     */
    internal suspend fun getTicketPreview() {
        val result = previewRepository.getTicketPreview(
            previewTemplateId,
            variables,
            locale,
            stickerTemplateConfig = null
        )

        // Only PreviewPagesSuccess with at least one page yields an image. Empty pages, sections
        // results and failures all blank the image and set UnknownError. A success does not reset
        // pageError, so an earlier error stays until NavigateBack.
        if (result is TicketPreviewResult.PreviewPagesSuccess) {
            val images = result.images
            if (images.isNotEmpty()) {
                _uiState.update {
                    it.copy(
                        base64PreviewImage = images[0].base64PngImage()
                    )
                }
            } else {
                _uiState.update {
                    it.copy(
                        base64PreviewImage = "", pageError = PrintTemplateError.UnknownError
                    )
                }
            }
        } else if (result is SectionsPreviewSuccess || result is TicketPreviewFailure) {
            _uiState.update {
                it.copy(
                    base64PreviewImage = "", pageError = PrintTemplateError.UnknownError
                )
            }
        }
    }

    private suspend fun fetchTemplateVariablesFromHistory() {
        // The list is cleared before the request, so a failure or a missing matching entry leaves
        // the preview with no variables.
        variables.clear()
        val storeIdList = storeIds.toList()

        when (val result = previewRepository.getSharedPrintLayouts(storeIdList)) {
            is PrintLayoutsResult.PrintLayoutHistorySuccess -> {
                // If several history entries share the template id, the first in list order wins.
                val matchedHistory = result.printLayoutHistoryList.firstOrNull { it.templateId == previewTemplateId }

                matchedHistory?.let { history ->
                    variables.addAll(history.variables)
                }
            }
            is PrintLayoutsFailure -> {
                // No history found - variables list remains cleared
            }
        }
    }

    private suspend fun getPrintLayout() {
        val storeIdList = storeIds.toList()

        when (val result = previewRepository.getPrintLayout(storeIdList)) {
            is PrintLayoutResult.PrintLayoutSuccess -> {
                // The list is cleared only on success. A null layout or null variables yield an
                // empty list, while a failure keeps the previous contents.
                variables.clear()
                val layout = result.response.printLayout()

                layout?.variables?.let { existingVars ->
                    variables.addAll(existingVars)
                }
            }
            is PrintLayoutFailure -> {
                // No active layout found - variables list is left unchanged
            }
        }
    }

    // ==========================================
    // Component Logic Methods
    // ==========================================
    private fun launchWithLoading(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            // isLoading brackets the block: it is set before the block starts and cleared after
            // the block returns, in the same coroutine.
            _uiState.update { it.copy(isLoading = true) }
            block()
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    // ==========================================
    // Event Handling
    // ==========================================
    fun onAction(action: PreviewEvent) {
        // Analytics are logged before the when below, not instead of it. PrintStarted still starts
        // printing, and Stopped still saves the layout.
        if (action == PrintPreviewEvent.PrintStarted)
            analytics?.logVersionedEvent("printer_test_ticket",
                mapOf("type" to "printer_template"))
        else if (action == LifecycleEvent.Stopped)
            analytics?.logVersionedEvent("printer_template_select",
                mapOf("template_name" to templateName))
        when (action) {
            // BackPressed sets isInEdit and ConfirmSelection clears it. EditCancelled can also set
            // it in BACK_TO_CUSTOMIZE_AND_SAVE mode.
            PreviewEvent.BackPressed -> setTemplateSavePending(true)
            PreviewEvent.ConfirmSelection -> setTemplateSavePending(false)
            // Dismissing the dialog resets passTemplateChangesSavedResult to null.
            PreviewEvent.DismissDialog -> setDiscardResult(null)
            // Clears the page error left by a failed or empty preview.
            PreviewEvent.NavigateBack -> _uiState.update { it.copy(pageError = null) }

            is PrintPreviewEvent -> handlePrintEvent(action)
            is EditEvent -> handleEditEvent(action)
            is LifecycleEvent -> handleLifecycleEvent(action)
        }
    }

    private fun handlePrintEvent(event: PrintPreviewEvent) {
        when (event) {
            // The print call's result is ignored here. isPrinting is only reset by the later
            // PrintSucceeded or PrintFailed events.
            PrintPreviewEvent.PrintStarted -> launchWithLoading {
                previewRepository.getTicketPrint(
                    queueId,
                    previewTemplateId,
                    locale,
                    variables
                )
            }

            PrintPreviewEvent.PrintSucceeded -> {
                setPrinting(false)
            }

            PrintPreviewEvent.PrintFailed -> {
                setPrinting(false)
            }
        }
    }

    private fun handleEditEvent(action: EditEvent) {
        when (action) {
            EditEvent.EditCancelled -> {
                // In BACK_TO_CUSTOMIZE_AND_SAVE mode, cancelling only sets isInEdit. In other
                // modes it reopens the editor with the current variables serialized by Gson; for
                // example, two variables become a two-element JSON array.
                if (_uiState.value.bottomButtonsMode == TemplateSaveMode.BACK_TO_CUSTOMIZE_AND_SAVE)
                    setTemplateSavePending(true)
                else showTicketPreview(gson.toJson(variables))
            }

            // Passing null clears navigateToEdit instead of building new navigation parameters.
            EditEvent.EditConfirmed -> showTicketPreview(null)

            is EditEvent.EditResult -> {
                loadingFlagSet = action.shouldDistributeLogo
                pendingTemplateId = action.base64PngLogo
                setSaveMode(
                    if (action.haveBeenSaved) {
                        TemplateSaveMode.CUSTOMIZE_AND_SAVE
                    } else {
                        TemplateSaveMode.CUSTOMIZE_AGAIN_AND_SAVE
                    }
                )
                // The editor's JSON replaces all current variables, then the preview is rendered
                // again so the image reflects the edited values.
                variables.clear()
                variables.addAll(deserialize(action.variablesJsonString, gson))
                launchWithLoading {
                    getTicketPreview()
                }
            }
        }
    }

    private fun handleLifecycleEvent(action: LifecycleEvent) {
        when (action) {
            // Stopping hides the confirmation sheet and writes the current variables back as the
            // stores' print layout, in the background with loading shown.
            LifecycleEvent.Stopped -> {
                setSheetVisible(false)
                launchWithLoading {
                    previewRepository.updatePrintLayout(
                        storeIds.toList(),
                        previewTemplateId,
                        variables,
                        locale
                    )
                }
            }

            // The confirmation sheet is visible only while resumed; Started, Paused and Stopped
            // all hide it.
            LifecycleEvent.Resumed -> setSheetVisible(true)
            LifecycleEvent.Paused -> setSheetVisible(false)
            LifecycleEvent.Started -> setSheetVisible(false)
        }
    }

    private fun setPrinting(isPrinting: Boolean) {
        _uiState.update { it.copy(isPrinting = isPrinting) }
    }

    private fun setSheetVisible(shouldShow: Boolean) {
        _uiState.update { it.copy(showSelectionConfirmationDialog = shouldShow) }
    }

    private fun setSaveMode(mode: TemplateSaveMode) {
        _uiState.update {
            it.copy(bottomButtonsMode = mode)
        }
    }

    private fun showTicketPreview(variablesJsonString: String?) {
        // Null clears any pending edit navigation. A JSON string instead publishes parameters that
        // carry the template, locale, stores and queues along with that JSON.
        if (variablesJsonString == null) {
            _uiState.update {
                it.copy(
                    navigateToEdit = null
                )
            }
        } else {
            // Arrays become lists here, and NavigateToTemplateCustomizeAction turns them back into
            // arrays for the navigation arguments.
            val params = PreviewToEditNavParams(
                templateName = templateName,
                previewTemplateId = previewTemplateId,
                variablesJsonString = variablesJsonString,
                locale = locale,
                storeIds = storeIds.toList(),
                queueIds = queueIds.toList()
            )
            _uiState.update { it.copy(navigateToEdit = params) }
        }
    }

    private fun setTemplateSavePending(shouldPendTemplate: Boolean) {
        _uiState.update {
            it.copy(
                isInEdit = shouldPendTemplate
            )
        }
    }

    private fun setDiscardResult(result: Boolean?) {
        _uiState.update {
            it.copy(
                passTemplateChangesSavedResult = result
            )
        }
    }
}
