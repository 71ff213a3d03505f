/*
 * Holds the preview screen's state in one StateFlow and turns each incoming event into a copy of
 * that state with one flag changed. Events enter through handleAction, which handles most of them
 * inline and passes selection events on to handleTemplateSelection. Every state change in this
 * class goes through MutableStateFlow.update, so two changes made at the same moment do not
 * overwrite each other. Both lateinit collaborators must be assigned, which isAttached checks,
 * before a SelectionDismissed event arrives, because that event logs analytics and then starts
 * runUpdatePrintLayout under the loading flag.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatepreview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.labeltemplate2.TemplateVariablesSource
import app.printer.labeltemplate.runUpdatePrintLayout
import app.templatepreview.state.TemplatePreviewEvent
import app.templatepreview.state.TemplatePreviewUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TemplatePreviewViewModel :
    ViewModel() {

    internal val _uiState = MutableStateFlow(
        TemplatePreviewUiState()
    )
    val uiState: StateFlow<TemplatePreviewUiState> = _uiState.asStateFlow()

    lateinit var templateInteraction: TemplateVariablesSource
    lateinit var analytics: AnalyticsTracker

    /** Whether TemplatePreviewScreen has attached both yet. */
    fun isAttached() = this::templateInteraction.isInitialized && this::analytics.isInitialized

    fun handleAction(action: TemplatePreviewEvent) {
        // Tracking runs before the event is routed, and the same SelectionDismissed event still
        // reaches the SelectionEvent branch below.
        if (action == TemplatePreviewEvent.SelectionEvent.SelectionDismissed) {
            trackEvent()
        }
        when {
            // Branches are tested from the top by equality and the first match wins, so selection
            // events reach the final is-check only because no earlier branch equals them.
            action == TemplatePreviewEvent.DismissEvent -> setDialogVisible(true)
            action == TemplatePreviewEvent.SaveEvent -> setDialogVisible(false)
            action == TemplatePreviewEvent.ConfirmSelectionEvent ->
                _uiState.update {
                    it.copy(
                        pageError = null
                    )
                }
            action == TemplatePreviewEvent.RetryEvent -> setDialogVisible(true)
            action == TemplatePreviewEvent.CustomizeEvent -> setDialogVisible(false)
            action == TemplatePreviewEvent.BackEvent -> setErrorVisible(false)
            action is TemplatePreviewEvent.SelectionEvent -> handleTemplateSelection(action)
        }
    }

    private fun trackEvent() {
        // Sends the value returned by getLocale under the key template_name; reading either
        // lateinit property before it is assigned throws.
        val genLocale = templateInteraction.getLocale()
        analytics.logVersionedEvent(
            "printer_template_select",
            mapOf("template_name" to genLocale)
        )
    }

    private fun handleTemplateSelection(action: TemplatePreviewEvent.SelectionEvent) {
        when {
            action == TemplatePreviewEvent.SelectionEvent.SelectionConfirmed -> {
                setBusy(true)
            }

            action == TemplatePreviewEvent.SelectionEvent.SelectionCancelled -> {
                setBusy(false)
            }

            action == TemplatePreviewEvent.SelectionEvent.SelectionDismissed -> {
                setBusy(false)
                // Runs in viewModelScope, so it is cancelled if the view model is cleared, and
                // handleAction returns before the layout update finishes.
                viewModelScope.launch {
                    launchWithLoading {
                        runUpdatePrintLayout()
                    }
                }
            }

            action == TemplatePreviewEvent.SelectionEvent.SelectionReset -> {
                setBusy(false)
            }
        }
    }

    private fun setBusy(
        visible: Boolean
    ) {
        _uiState.update {
            it.copy(showSelectionConfirmationDialog = visible)
        }
    }

    private fun setDialogVisible(
        visible: Boolean
    ) {
        _uiState.update {
            it.copy(navigateUp = visible)
        }
    }

    internal fun setErrorVisible(
        visible: Boolean
    ) {
        _uiState.update {
            it.copy(notifyTemplateChanged = visible)
        }
    }

    /** Runs block with isLoading raised, as the other template view models do. */
    private suspend fun launchWithLoading(block: suspend () -> Unit) {
        // Observers see isLoading true for as long as block is suspended.
        _uiState.update { it.copy(isLoading = true) }
        block()
        _uiState.update { it.copy(isLoading = false) }
    }
}
