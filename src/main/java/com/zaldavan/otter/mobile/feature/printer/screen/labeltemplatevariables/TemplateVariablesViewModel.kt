/*
 * Backs a screen that edits the variables of a label print template. It loads the template's
 * variables and groups from the DalneVo repository and lets the user toggle visibility, pick a
 * size, edit a store comment and reorder groups. When saving, it sends only the variables whose
 * value differs from their definition default. Every edit goes through handleEvent, which writes
 * either to variablesState, the working copy of the variables, or to uiState, which holds the
 * sheet, dialog and navigation flags. A collector started in init rebuilds the reorderable groups
 * in uiState whenever variablesState changes. The analytics tracker must be attached before
 * fetchTemplate or any event that logs.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatevariables

import app.analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldavan.internal.android.network.models.print.DestinationFormat
import com.zaldavan.internal.android.network.models.print.PrintSizeOption
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariable
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariableGroupBase
import com.zaldavan.internal.android.network.models.print.PrintTicketType
import com.zaldavan.internal.android.network.models.print.PrintVariableValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import results.PreviewSuccess
import results.UpdateLayoutResult
import app.print.template.DalneVo
import printvariable.copyWith
import app.sheet.SheetAction
import app.labeltemplate2.TemplateVariablesSource
import app.printoptions.BottomSheetType
import app.printoptions.EditVariableUiState
import app.printoptions.OptionValue
import app.printoptions.TemplateVariablesChanged
import app.printoptions.TemplateEvent
import app.printoptions.TemplateVariablesUiState
import app.printoptions.UiError

/**
 * Implements TemplateVariablesSource, so fetchTemplate, fetchCustomization and getLocale are how
 * other code saves, previews and reads the locale of this editing session.
 */
class TemplateVariablesViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: DalneVo,
    private val gson: Gson
) : ViewModel(), TemplateVariablesSource {

  /**
   * Navigation arguments arrive URL-encoded, and a missing argument decodes to an empty string
   * rather than failing. templateId is the target of saves and previews, while storedTemplateId is
   * used only to load the variables.
   */
  private val templateId: String =
      URLDecoder.decode(savedStateHandle.get<String>("templateId") ?: "",
          StandardCharsets.UTF_8.toString()
      )
  private val storedTemplateId: String =
      URLDecoder.decode(savedStateHandle.get<String>("storedTemplateId") ?: "",
          StandardCharsets.UTF_8.toString()
      )
  /**
   * Comma-separated store ids from the route. When the argument is missing, split returns a list
   * holding one empty string rather than an empty list, and updatePrintLayout receives that list
   * unchanged.
   */
  private val storeIds: List<String> = URLDecoder.decode(
      savedStateHandle.get<String>("storeIds") ?: "",
      StandardCharsets.UTF_8.toString()
  ).split(",")
  /**
   * Falls back to zh_CN when no locale is passed; the same locale is used for loading, saving and
   * previewing.
   */
  private val templateLocale: String =
      savedStateHandle.get<String>("locale") ?: "zh_CN"

  /**
   * Set by the screen after construction. Reading it earlier throws
   * UninitializedPropertyAccessException, which is why the screen checks hasAnalytics first.
   */
  lateinit var analytics: AnalyticsTracker

  /** Whether the screen has attached its tracker yet (TemplateVariablesScreen attaches it once). */
  fun hasAnalytics() = this::analytics.isInitialized
  /**
   * Snapshot of the variables as loaded, kept so Dismiss can tell whether anything was edited.
   */
  private var originalVariables: List<PrintTemplateVariable> = listOf()
  /**
   * Working copy of all variables. The index carried by each reorderable item points into this
   * list, so its order must match the list the groups were built from.
   */
  private val variablesState = MutableStateFlow<List<PrintTemplateVariable>>(listOf())
  /**
   * Loaded group definitions, which carry each variable definition's default value; read by
   * changedVariables, ToggleReorder and SliderChangeEnd.
   */
  private val groupsState = MutableStateFlow<List<PrintTemplateVariableGroupBase>>(listOf())
  /**
   * Internal and mutable so code in this module can write it; uiStateFlow is the read-only view
   * the screen collects.
   */
  internal val uiState = MutableStateFlow(TemplateVariablesUiState())
  val uiStateFlow: StateFlow<TemplateVariablesUiState> = uiState.asStateFlow()

  init {
    // Runs for every value of variablesState, including the initial empty list, and pairs the
    // current groups with the new variables.
    viewModelScope.launch {
      variablesState.collect { variables ->
        uiState.update {
          it.copy(reorderableGroups = groupsState.value.toReorderableGroups(variables))
        }
      }
    }
    // groupsState is set before variablesState so that the collector, triggered by the variables
    // change, already sees the loaded groups.
    launchRequest {
      val templateVariables = repository.getTemplateVariables(storedTemplateId, templateLocale)
      originalVariables = templateVariables.variables
      groupsState.value = templateVariables.groups
      variablesState.value = templateVariables.variables
    }
  }

  /**
   * Single entry point for screen events. The first if/else block only logs analytics and runs
   * before the when below, so it reads the state as it was before this event's edit is applied.
   */
  fun handleEvent(action: TemplateEvent) {
    if (action == TemplateEvent.ToggleReorder) {
      analytics.logVersionedEvent("printer_template_reset_clicked", emptyMap())
    } else if (action == TemplateEvent.VariableEvent.ClickSlider) {
      val editVariable = uiState.value.editVariable
      // Resolves the item being edited through the group and item indices saved when its sheet was
      // opened, then maps it back to the working variable by its index.
      val templateVariable = uiState.value.reorderableGroups[editVariable.groupIndex].variables[editVariable.variableIndex]
      val originalVariable = variablesState.value[templateVariable.index]
      val name = originalVariable.name()
      val value = templateVariable.value
      if (value is OptionValue.BooleanValue) {
        analytics.logVersionedEvent(
            "printer_template_variable_edit_done",
            mapOf(name to "${editVariable.visibilityValue}")
        )
      } else if (value is OptionValue.SizeOptionValue) {
        val sliderValue = editVariable.sliderValue
        // Same mapping as ClickSlider below: visible with slider 1 logs SIZE_OPTION_LARGE, and a
        // hidden switch logs SIZE_OPTION_HIDDEN whatever the slider says.
        val sizeOption = if (!editVariable.visibilityValue) PrintSizeOption.SIZE_OPTION_HIDDEN else when (sliderValue) {
          0 -> PrintSizeOption.SIZE_OPTION_SMALL
          1 -> PrintSizeOption.SIZE_OPTION_LARGE
          else -> PrintSizeOption.SIZE_OPTION_HIDDEN
        }
        analytics.logVersionedEvent(
            "printer_template_variable_edit_done",
            mapOf(name to "${sizeOption}")
        )
        // A second event is logged for the show-store-comment item, since confirming it also
        // writes the comment text.
        if (originalVariable.isShowStoreCommentVariable()) {
          analytics.logVersionedEvent(
              "printer_template_variable_edit_done",
              mapOf("storeComment" to "")
          )
        }
      }
    }
    when (action) {
      TemplateEvent.ConfirmExit -> {
        setNotifyTemplateVariablesChanged(true)
      }
      // Both lists are sorted by name so element order does not matter. The exit dialog appears
      // only when the non-default working variables differ from the loaded ones; otherwise the
      // screen navigates straight up.
      TemplateEvent.Dismiss -> {
        val sortedOriginal = originalVariables.toMutableList()
        val changedVariables = changedVariables().toMutableList()
        sortedOriginal.sortBy { it.name() }
        changedVariables.sortBy { it.name() }
        if (changedVariables != sortedOriginal) {
          setShowExitConfirmationDialog(true)
        } else {
          setNavigateUp(true)
        }
      }
      // Confirm and NavigateUp reset the navigateUp and notify flags after the screen has acted on
      // them.
      TemplateEvent.Confirm -> {
        setNavigateUp(false)
      }
      TemplateEvent.NavigateUp -> {
        setNotifyTemplateVariablesChanged(false)
      }
      is TemplateEvent.MoveGroupItem -> {
        // Saved layout entries identify groups by description, so the dragged group (from) and the
        // target group (to) are first turned into descriptions.
        val groups = uiState.value.reorderableGroups
        val description = groups[action.from].description
        val description2 = groups[action.to].description
        variablesState.update { list ->
          val variables = list.toMutableList()
          // Group order is stored in a display-layout variable whose string value is a JSON list
          // of VariableGroupOrder. When there is no such variable, or it has no string value, the
          // list is returned unchanged.
          val layoutIndex = variables.indexOfDisplayLayout()
          if (layoutIndex != -1) {
            val value = variables[layoutIndex].value()?.stringValue()
            if (value != null) {
              val type = object : TypeToken<List<VariableGroupOrder>>() {}.type
              val displayLayout: List<VariableGroupOrder> = gson.fromJson(value, type)
              val groupLayoutOrder = ArrayList<String>()
              var firstIndex = -1
              var secondIndex = -1
              // secondIndex records where the dragged group sits in the saved layout, and
              // firstIndex records where the target sits.
              displayLayout.forEachIndexed { index, groupOrder ->
                if (groupOrder.description == description) {
                  secondIndex = index
                } else if (groupOrder.description == description2) {
                  firstIndex = index
                }
                groupLayoutOrder.add(groupOrder.description)
              }
              // Order the descriptions by their position in the saved layout before moving the group
              val groupIndexMap = displayLayout.indexGroupsByDescription()
              groupLayoutOrder.sortWith(compareBy { key -> groupIndexMap[key] })
              // The move happens only when both groups were found. Example, with the sort leaving
              // [A, B, C] in place: dragging A onto C gives secondIndex 0 and firstIndex 2;
              // removing A leaves [B, C], and inserting it at 2 gives [B, C, A].
              if (secondIndex != -1 && firstIndex != -1) {
                groupLayoutOrder.add(
                    firstIndex,
                    groupLayoutOrder.removeAt(secondIndex)
                )
              }
              // Positions are renumbered from 1 in the new order, so [B, C, A] becomes B=1, C=2,
              // A=3. The result is written back as JSON, and the collector then regroups the
              // screen.
              val newLayout = groupLayoutOrder.mapIndexed { index, groupDescription ->
                VariableGroupOrder(groupDescription, index + 1)
              }
              variables[layoutIndex] = variables[layoutIndex].copyWith(stringValue = gson.toJson(newLayout))
            }
          }
          variables
        }
        // Logged on every move event, including when no layout variable was found.
        analytics.logVersionedEvent(
            "printer_template_variable_edit_done",
            mapOf("tsplDisplayLayout" to "")
        )
      }
      TemplateEvent.ToggleReorder -> {
        // Replaces the whole working copy with one variable built from each definition, in group
        // and definition order, so all edits are dropped, including the layout.
        variablesState.update {
          val newVariables = ArrayList<PrintTemplateVariable>()
          groupsState.value.forEach { group ->
            group.variableDefinitions().forEach { definition ->
              newVariables.add(definition.toVariableDefinition())
            }
          }
          newVariables
        }
      }
      TemplateEvent.NavigateToPreview -> {
        // The preview button sets the flag; the screen sends the same event once it has navigated,
        // which clears it again.
        setNavigateToPreview(!uiState.value.navigateToPreview)
      }
      is TemplateEvent.BottomSheetShowHideChanged -> {
        // Clears the pending sheet action once the sheet reports that it has shown or hidden.
        uiState.update { it.copy(bottomSheetAction = null) }
      }
      is TemplateEvent.VariableEvent -> {
        when (action) {
          is TemplateEvent.VariableEvent.ClickVariableItem -> {
            // Opens the edit sheet for the tapped item and seeds its controls from the item's
            // current value.
            val groupIndex = action.groupIndex
            val variableIndex = action.variableIndex
            uiState.update {
              val variable = it.reorderableGroups[groupIndex].variables[variableIndex]
              val index = variable.index
              val editVariableUiState = when (val variableValue = variable.value) {
                is OptionValue.BooleanValue -> {
                  val value = variableValue.value
                  // The show-store-comment item also gets a text input. It is prefilled from the
                  // first store-comment variable, or left empty when there is none.
                  if (variablesState.value[index].isShowStoreCommentVariable()) {
                    val storeCommentVariable =
                        variablesState.value.firstOrNull { candidate -> candidate.isStoreCommentVariable() }
                    val storeCommentValue = storeCommentVariable?.value()?.stringValue() ?: ""
                    EditVariableUiState(
                        title = variable.description,
                        showVisibilitySwitch = true,
                        visibilityValue = value,
                        groupIndex = groupIndex,
                        variableIndex = variableIndex,
                        showTextInput = value,
                        textInputValue = storeCommentValue
                    )
                  } else {
                    EditVariableUiState(
                        title = variable.description,
                        showVisibilitySwitch = true,
                        visibilityValue = value,
                        groupIndex = groupIndex,
                        variableIndex = variableIndex
                    )
                  }
                }
                is OptionValue.SizeOptionValue -> {
                  // A size item maps to a switch plus a slider over 0..1. The switch is on unless
                  // the size is hidden, and the slider and text input are shown only while it is
                  // on.
                  val value = variableValue.value
                  val isVisible = value != PrintSizeOption.SIZE_OPTION_HIDDEN
                  if (variablesState.value[index].isShowStoreCommentVariable()) {
                    val storeCommentVariable =
                        variablesState.value.firstOrNull { candidate -> candidate.isStoreCommentVariable() }
                    val storeCommentValue = storeCommentVariable?.value()?.stringValue().orEmpty()
                    EditVariableUiState(
                        title = variable.description,
                        showVisibilitySwitch = true,
                        visibilityValue = isVisible,
                        groupIndex = groupIndex,
                        variableIndex = variableIndex,
                        sliderValue = value.toInt(),
                        sliderValueRange = (0..1),
                        showTextInput = isVisible,
                        textInputValue = storeCommentValue,
                        showSlider = isVisible
                    )
                  } else {
                    EditVariableUiState(
                        title = variable.description,
                        showVisibilitySwitch = true,
                        visibilityValue = isVisible,
                        groupIndex = groupIndex,
                        variableIndex = variableIndex,
                        sliderValue = value.toInt(),
                        sliderValueRange = (0..1),
                        showSlider = isVisible
                    )
                  }
                }
              }
              it.copy(editVariable = editVariableUiState)
            }
            // The Hidden sheet type is the one used here for editing a variable; Shown is used for
            // the store-comment text input.
            showBottomSheet(BottomSheetType.Hidden)
          }
          TemplateEvent.VariableEvent.VisibilityClick -> {
            // Closes the sheet without writing the draft into variablesState.
            hideBottomSheet(BottomSheetType.Hidden)
          }
          TemplateEvent.VariableEvent.ClickSlider -> {
            // Applies the sheet's draft to the working copy. uiState is read inside the update, so
            // the draft used is the one present at confirm time.
            variablesState.update { list ->
              val editVariable = uiState.value.editVariable
              val visibilityValue = editVariable.visibilityValue
              val variable = uiState.value
                  .reorderableGroups[editVariable.groupIndex]
                  .variables[editVariable.variableIndex]
              val index = variable.index
              val newVariables = list.toMutableList()
              val variableValue = variable.value
              if (variableValue is OptionValue.BooleanValue) {
                if (newVariables[index].isShowStoreCommentVariable()) {
                  newVariables[index] = newVariables[index].copyWith(isVisible = visibilityValue)
                  // The comment text goes only to the first store-comment variable, and only when
                  // the edited item is the show-store-comment variable.
                  val storeCommentIndex = newVariables.indexOfFirst { it.isStoreCommentVariable() }
                  // indexOfFirst returns -1 when no store-comment variable exists, and in that
                  // case only the visibility is written.
                  if (storeCommentIndex >= 0 && storeCommentIndex < newVariables.size) {
                    newVariables[storeCommentIndex] = newVariables[storeCommentIndex].copyWith(
                        stringValue = editVariable.textInputValue
                    )
                  }
                } else {
                  newVariables[index] = newVariables[index].copyWith(isVisible = visibilityValue)
                }
              } else if (variableValue is OptionValue.SizeOptionValue) {
                // Example: switch on with slider 0 stores SIZE_OPTION_SMALL; switch off stores
                // SIZE_OPTION_HIDDEN whatever the slider value.
                val sizeOption = if (visibilityValue) {
                  when (editVariable.sliderValue) {
                    0 -> PrintSizeOption.SIZE_OPTION_SMALL
                    1 -> PrintSizeOption.SIZE_OPTION_LARGE
                    else -> PrintSizeOption.SIZE_OPTION_HIDDEN
                  }
                } else {
                  PrintSizeOption.SIZE_OPTION_HIDDEN
                }
                newVariables[index] = newVariables[index].copyWith(sizeOption = sizeOption)
                // As in the Boolean case, the comment text is copied only for the
                // show-store-comment item and only when a store-comment variable exists.
                if (newVariables[index].isShowStoreCommentVariable()) {
                  val storeCommentIndex = newVariables.indexOfFirst { it.isStoreCommentVariable() }
                  if (storeCommentIndex >= 0) {
                    newVariables[storeCommentIndex] = newVariables[storeCommentIndex].copyWith(
                        stringValue = editVariable.textInputValue
                    )
                  }
                }
              }
              newVariables
            }
            hideBottomSheet(BottomSheetType.Hidden)
          }
          is TemplateEvent.VariableEvent.VisibilityValueChange -> {
            // Changes only the sheet's draft; nothing reaches variablesState until ClickSlider
            // confirms it.
            val visibilityValue = action.visibilityValue
            uiState.update {
              val editVariable = it.editVariable
              val groupIndex = editVariable.groupIndex
              val variableIndex = editVariable.variableIndex
              val group = it.reorderableGroups[groupIndex]
              val variable = group.variables[variableIndex]
              val value = variable.value
              val index = variable.index
              when (value) {
                is OptionValue.BooleanValue -> {
                  if (variablesState.value[index].isShowStoreCommentVariable()) {
                    it.copy(
                        editVariable = editVariable.copy(
                            visibilityValue = visibilityValue,
                            showTextInput = visibilityValue
                        )
                    )
                  } else {
                    it.copy(editVariable = editVariable.copy(visibilityValue = visibilityValue))
                  }
                }
                is OptionValue.SizeOptionValue -> {
                  if (variablesState.value[index].isShowStoreCommentVariable()) {
                    it.copy(
                        editVariable = editVariable.copy(
                            visibilityValue = visibilityValue,
                            showTextInput = visibilityValue,
                            showSlider = visibilityValue
                        )
                    )
                  } else {
                    it.copy(
                        editVariable = editVariable.copy(
                            visibilityValue = visibilityValue,
                            showSlider = visibilityValue
                        )
                    )
                  }
                }
              }
            }
          }
          // Switches to the store-comment text input. Does nothing when no store-comment variable
          // is loaded.
          TemplateEvent.VariableEvent.SliderChangeEnd -> {
            val storeCommentTemplateVariable =
                variablesState.value.firstOrNull { it.isStoreCommentVariable() }
            if (storeCommentTemplateVariable != null) {
              // The fallback default comes from the group with this exact name, taken from its
              // first definition hinted storeComment.
              val defaultPrintTemplateVariableDefinition =
                  groupsState.value.firstOrNull { it.name() == "商家备注" }?.variableDefinitions()?.firstOrNull {
                    it.hint() == "storeComment"
                  }
              uiState.update {
                val editVariable = it.editVariable
                val group = it.reorderableGroups[editVariable.groupIndex]
                val variable = group.variables[editVariable.variableIndex]
                // Typed text first, then the saved store comment, then the definition default
                val value =
                    uiState.value.editVariable.textInputValue.takeUnless { text ->
                      text.isBlank()
                    } ?: storeCommentTemplateVariable.value()?.stringValue() ?: defaultPrintTemplateVariableDefinition?.defaultValue()?.stringValue() ?: ""
                // Example: if the typed draft is blank and the saved comment is "X", the input
                // opens with "X". If both are missing, it opens with the definition default, or
                // with empty text.
                it.copy(
                    storeCommentInput = it.storeCommentInput.copy(
                        title = variable.description,
                        value = value
                    )
                )
              }
              // Hiding the edit sheet and then showing the text input sheet swaps one for the
              // other.
              hideBottomSheet(BottomSheetType.Hidden)
              showBottomSheet(BottomSheetType.Shown)
            }
          }
          is TemplateEvent.VariableEvent.SliderValueChange -> {
            // Slider drags change only the draft. The value is mapped to a size when ClickSlider
            // confirms it.
            uiState.update {
              it.copy(editVariable = it.editVariable.copy(sliderValue = action.sliderValue))
            }
          }
        }
      }
      is TemplateEvent.TextInputEvent -> {
        when (action) {
          // Returns to the edit sheet without copying the typed text, so editVariable keeps its
          // earlier textInputValue.
          TemplateEvent.TextInputEvent.ClearTextInput -> {
            hideBottomSheet(BottomSheetType.Shown)
            showBottomSheet(BottomSheetType.Hidden)
          }
          // Copies the typed text into the edit sheet's draft. It reaches variablesState only when
          // the edit is confirmed with ClickSlider.
          TemplateEvent.TextInputEvent.SubmitTextInput -> {
            uiState.update {
              it.copy(
                  editVariable = it.editVariable.copy(
                      textInputValue = it.storeCommentInput.value
                  )
              )
            }
            hideBottomSheet(BottomSheetType.Shown)
            showBottomSheet(BottomSheetType.Hidden)
          }
          is TemplateEvent.TextInputEvent.ValueChange -> {
            uiState.update {
              it.copy(
                  storeCommentInput = it.storeCommentInput.copy(
                      value = action.value
                  )
              )
            }
          }
        }
      }
      TemplateEvent.Refresh -> {
        // Refresh only clears the page error here.
        setError(null)
      }
      // Both comment-dialog exits close the dialog and leave without saving.
      TemplateEvent.CommentEvent.CommentOpen -> {
        setShowExitConfirmationDialog(false)
        setNavigateUp(true)
      }
      TemplateEvent.CommentEvent.CommentDismiss -> {
        setShowExitConfirmationDialog(false)
        setNavigateUp(true)
      }
      TemplateEvent.CommentEvent.CommentSave -> {
        setShowExitConfirmationDialog(false)
        // If the save throws, the coroutine stops before the notify flag is set.
        launchRequest {
          fetchTemplate()
          setNotifyTemplateVariablesChanged(true)
        }
      }
    }
  }

  /**
   * Sends only the changed variables, saved under templateId for the stores in storeIds as a label
   * ticket in TSPL format. A saved event is logged for each layout or store-comment variable among
   * them.
   */
  override suspend fun fetchTemplate(): UpdateLayoutResult {
    val variables = changedVariables()
    val tracker = analytics
    for (variable in variables) {
      if (variable.name() == "tsplDisplayLayout" || variable.isStoreCommentVariable()) {
        tracker.logVersionedEvent(
            "printer_template_saved",
            mapOf(variable.name() to "")
        )
      }
    }
    return repository.updatePrintLayout(
        storeIds,
        templateId,
        variables,
        templateLocale,
        PrintTicketType.TICKET_TYPE_LABEL,
        DestinationFormat.DESTINATION_FORMAT_TSPL
    )
  }

  /**
   * The preview is built from the full working copy, not just the changed variables.
   */
  override suspend fun fetchCustomization(): PreviewSuccess {
    return repository.getLabelPreview(templateId, variablesState.value, templateLocale)
  }

  override fun getLocale(): String {
    return templateLocale
  }

  private fun setNavigateUp(navigateUp: Boolean) {
    uiState.update { it.copy(navigateUp = navigateUp) }
  }

  private fun setShowExitConfirmationDialog(show: Boolean) {
    uiState.update {
      it.copy(
          showExitConfirmationDialog = show
      )
    }
  }

  private fun setNotifyTemplateVariablesChanged(notify: Boolean) {
    uiState.update { it.copy(notifyTemplateVariablesChanged = TemplateVariablesChanged(notify)) }
  }

  private fun showBottomSheet(bottomSheetType: BottomSheetType) {
    uiState.update {
      it.copy(
          bottomSheetAction = SheetAction.Show,
          bottomSheetType = bottomSheetType
      )
    }
  }

  private fun hideBottomSheet(bottomSheetType: BottomSheetType) {
    uiState.update {
      it.copy(
          bottomSheetAction = SheetAction.Hide,
          bottomSheetType = bottomSheetType
      )
    }
  }

  private fun setError(error: UiError?) {
    uiState.update { it.copy(pageError = error) }
  }

  private fun setNavigateToPreview(navigate: Boolean) {
    uiState.update { it.copy(navigateToPreview = navigate) }
  }

  // Variables whose value differs from their definition's default value
  private fun changedVariables(): MutableList<PrintTemplateVariable> {
    // Defaults are keyed by definition hint but looked up by variable name, so the two must match
    // for a variable to be recognised as unchanged.
    val defaultValues = HashMap<String, PrintVariableValue>()
    groupsState.value.forEach { group ->
      group.variableDefinitions().forEach { definition ->
        defaultValues[definition.hint()] = definition.defaultValue()
      }
    }
    val newVariables = variablesState.value.toMutableList()
    newVariables.listIterator().apply {
      while (hasNext()) {
        val currentVariable = next()
        // Example: if a definition's default is SMALL, a variable of the same name holding SMALL
        // is dropped and one holding LARGE is kept. When no definition matches, the lookup is
        // null, so only a variable whose value is null is dropped.
        if (currentVariable.value() == defaultValues[currentVariable.name()]) {
          remove()
        }
      }
    }
    return newVariables
  }

  /**
   * Launches in viewModelScope, so the work is cancelled when the ViewModel is cleared. Exceptions
   * from the request are not caught here.
   */
  private fun launchRequest(request: suspend () -> Unit) {
    viewModelScope.launch { request() }
  }
}
