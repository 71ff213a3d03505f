/*
 * Holds the line spacing editor state for a print template. The template id, locale and variables
 * JSON are read from the SavedStateHandle, the variables are decoded with Gson into a list, and
 * the line spacing entry seeds the slider in a StateFlow. UI events go through onAction, which
 * updates that state. On Retry, onAction writes the slider back into the variable list and
 * restarts the preview. previewJob keeps the latest preview launch so that a new launch can cancel
 * it.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.template.spacing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.print.template.DalneVo
import app.printer.spacing.renderPreview
import app.printer.spacing.indexOfLineSpacingUnit
import app.printer.spacing.lineSpacingRange
import app.printer.spacing.toTemplateVariable
import app.printstate.TemplateSpacingUiState
import app.printstate.UiEvent
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariable
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import templatevariables.deserialize

class TemplateSpacingViewModel(
        savedStateHandle: SavedStateHandle,
        internal val repository: DalneVo,
        private val gson: Gson,
) : ViewModel() {

    /**
     * A missing template_id becomes an empty string, and a missing locale does the same below.
     */
    internal val templateId: String = savedStateHandle["template_id"] ?: ""

    /**
     * The list is filled in init and edited in place by Retry. Cancel serializes it as it stands.
     */
    val variables = ArrayList<PrintTemplateVariable>()
    internal val locale: String = savedStateHandle["locale"] ?: ""

    internal val _state = MutableStateFlow(TemplateSpacingUiState())
    val stateFlow = _state.asStateFlow()

    private var previewJob: Job? = null

    init {
        val variablesJsonString = savedStateHandle.get<String>("variables_json_string") ?: "[]"
        variables.clear()
        variables += deserialize(variablesJsonString, gson)
        // This setup runs only when indexOfLineSpacingUnit returns a valid index. Otherwise the
        // slider keeps its default and no preview starts.
        variables.indexOfLineSpacingUnit().takeIf { it in variables.indices }?.let { index ->
            val lineSpacingVariable = variables[index]

            // The stored line spacing is the slider value multiplied by 17
            _state.update {
                // A missing or non-numeric value falls back to 34, so the slider starts at 34 / 17
                // = 2. Integer division drops the remainder, so 40 also gives 2.
                it.copy(
                        sliderValue = ((lineSpacingVariable.value?.stringValue?.toIntOrNull()
                                ?: 34) / 17).toInt(), sliderValueRange = lineSpacingRange
                )
            }

            previewJob = viewModelScope.launch { renderPreview() }
        }
    }

    fun onAction(action: UiEvent) {
        when (action) {
            UiEvent.Cancel -> {
                setErrorMessage(gson.toJson(variables))
            }

            UiEvent.Back -> {
                setSaving(true)
            }

            UiEvent.Confirm -> {
                setSaving(false)
            }

            is UiEvent.SliderValueChange -> {
                // The variable list is not touched here and only picks up the slider value on
                // Retry.
                _state.update { it.copy(sliderValue = action.value.toInt()) }
            }

            UiEvent.Retry -> {
                // Cancels the earlier preview before a new one is launched below.
                if (previewJob?.isCancelled == false) {
                    previewJob?.cancel()
                }

                val index = variables.indexOfLineSpacingUnit()
                if (index !in variables.indices) return
                // This reverses the init mapping, so a slider value of 3 is stored as "51".
                variables[index] = variables[index].toTemplateVariable(
                        stringValue = "${_state.value.sliderValue * 17}"
                )

                previewJob = viewModelScope.launch { renderPreview() }
            }

            UiEvent.Refresh -> {
                setErrorMessage(null)
            }

            // Only pageError is cleared; passResult and navigateUp keep their values.
            UiEvent.Clear -> _state.update { it.copy(pageError = null) }
        }
    }

    /**
     * Back sets navigateUp to true and Confirm sets it to false.
     */
    private fun setSaving(saving: Boolean) = _state.update { it.copy(navigateUp = saving) }

    /**
     * Cancel stores the variables JSON in passResult, and Refresh clears it with null.
     */
    private fun setErrorMessage(value: String?) = _state.update { it.copy(passResult = value) }
}
