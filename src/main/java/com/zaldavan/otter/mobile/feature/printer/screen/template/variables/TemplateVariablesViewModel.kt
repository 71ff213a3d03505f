package com.zaldavan.otter.mobile.feature.printer.screen.template.variables

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.di2.TemplateVariablesLoader
import app.di2.index
import app.di2.isShowStoreLogo
import app.di2.isStoreLogo
import app.di2.toPrintLayoutTemplate
import app.di2.toSizeOption
import app.di2.updatePrintLayout
import app.print.template.DalneVo
import app.printer.spacing.toTemplateVariable
import app.sheet.SheetAction
import app.templatevariables.EditAction
import app.templatevariables.EditVariableUiState
import app.templatevariables.PassResult
import app.templatevariables.PreviewAction
import app.templatevariables.PreviewMarker
import app.templatevariables.TemplatePreviewParam
import app.templatevariables.TemplateSpacingParam
import app.templatevariables.TemplateVariablesUiState
import app.templatevariables.UiError
import app.templatevariables.VariableValue
import com.google.gson.Gson
import com.zaldavan.internal.android.network.models.print.PrintSizeOption
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariable
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariableGroupBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import organization.OrganizationRepository
import results.GetTicketTemplateResult
import templatevariables.deserialize

/**
 * Screen state for customising a receipt template's variables, opened from the template preview
 * with the previewed variables as JSON. Written with the members its fragment, SetUpInitial/
 * SetUpFollowup (set-up), TemplateVariablesLoader (groups to UI state) and the screen call: the
 * template's groups are read from [printTemplateRepository], a tapped variable is edited in the
 * sheet and written back on done, spacing comes back as JSON; preview opens the template preview
 * with the edited variables (which saves them there), and save (the follow-up set-up's banner)
 * runs app.di2's updatePrintLayout: the layout for the stores, the shown logo to the printers, and
 * the variables back to the preview. The logo's sheet picks its image (navigateToPhotoPicker), which
 * the screen hands back as base64 PNG.
 */
class TemplateVariablesViewModel(
    savedStateHandle: SavedStateHandle,
    val organizationRepository: OrganizationRepository,
    val dalneVo: DalneVo,
    val gson: Gson
) : ViewModel() {

  /** What the screen opens on ("edit_seller_note", "edit_logo", "edit_line_spacing"); blank for none. */
  val action: String = savedStateHandle.get<String>("action") ?: ""

  /** Null until the fragment assigns it, which it does once per view model. */
  var analytics: AnalyticsTracker? = null

  val printTemplateRepository: DalneVo get() = dalneVo

  var previewTemplateId: String = savedStateHandle.get<String>("preview_template_id").orEmpty()
  var templateName: String = savedStateHandle.get<String>("template_name").orEmpty()
  var variables: List<PrintTemplateVariable> =
      deserialize(savedStateHandle.get<String>("variables_json_string").orEmpty().ifBlank { "[]" }, gson)
  var storeIds: List<String> = savedStateHandle.get<Array<String>>("store_ids")?.toList() ?: emptyList()
  var queueIds: List<String> = savedStateHandle.get<Array<String>>("queue_ids")?.toList() ?: emptyList()
  var locale: String = savedStateHandle.get<String>("locale") ?: "zh_CN"

  val variableGroupsState = MutableStateFlow<List<PrintTemplateVariableGroupBase>>(listOf())
  val variablesState = MutableStateFlow(variables)
  val mutableUiState = MutableStateFlow(TemplateVariablesUiState(title = templateName))
  val uiState: StateFlow<TemplateVariablesUiState> = mutableUiState.asStateFlow()

  init {
    // The loader rebuilds the groups' UI state whenever the groups or the variables change.
    viewModelScope.launch { TemplateVariablesLoader(this@TemplateVariablesViewModel).load() }
  }

  /**
   * Reads the template's variable groups; the variables are the ones the preview passed, and a
   * definition none of them names gets a variable holding its default.
   */
  suspend fun loadPreviewVariables() {
    val result = printTemplateRepository.getTicketTemplate(previewTemplateId)
    if (result is GetTicketTemplateResult.TicketTemplateSuccess) {
      val groups = result.response.template.dataModel.groups
      val names = variables.map { it.name() }.toSet()
      variables = variables + groups.flatMap { group -> group.variableDefinitions() }
          .filter { it.hint() !in names }.map { it.toPrintLayoutTemplate() }
      variableGroupsState.value = groups
      variablesState.value = variables
    } else {
      mutableUiState.update { it.copy(pageError = UiError.UnknownError) }
    }
  }

  fun setBannerState(previewAction: PreviewAction) {
    mutableUiState.update { it.copy(bottomButtonsMode = previewAction) }
  }

  /** isLoading is set before block runs and cleared once it returns. */
  fun launchWithLoading(block: suspend CoroutineScope.() -> Unit) {
    viewModelScope.launch {
      mutableUiState.update { it.copy(isLoading = true) }
      block()
      mutableUiState.update { it.copy(isLoading = false) }
    }
  }

  fun onAction(action: EditAction) {
    when (action) {
      is EditAction.VariableEvent.ClickVariableItem -> openVariable(action.groupIndex, action.variableIndex)
      is EditAction.VariableEvent.VisibilityValueChange ->
        updateEditVariable { it.copy(visibilityValue = action.visibilityValue, showSlider = action.visibilityValue &&
            mutableUiState.value.reorderableGroups[it.groupIndex].variables[it.variableIndex].value is VariableValue.SizeOptionValue) }
      is EditAction.VariableEvent.SliderValueChange -> updateEditVariable { it.copy(sliderValue = action.sliderValue) }
      EditAction.VariableEvent.ClickSlider -> commitEditVariable()
      // The sheet's close leaves the variable as it was.
      EditAction.VariableEvent.ClickAddButton -> mutableUiState.update { it.copy(bottomSheetAction = SheetAction.Hide) }
      // The spacing screen sends back the whole variable list as JSON.
      is EditAction.SpacingEvent.EditSpacingResult -> variablesState.value = deserialize(action.variablesJsonString, gson)
      EditAction.SpacingEvent.SpacingOpen -> mutableUiState.update {
        it.copy(navigateToEditSpacing = TemplateSpacingParam(previewTemplateId, gson.toJson(variablesState.value), locale))
      }
      EditAction.ResetAction -> variablesState.value = variableGroupsState.value.flatMap { group ->
        group.variableDefinitions().map { definition -> definition.toPrintLayoutTemplate() }
      }
      // The bottom buttons: save the layout, or preview the edited variables.
      EditAction.AddGroupAction -> launchWithLoading { updatePrintLayout(this) }
      EditAction.CancelAction -> mutableUiState.update {
        it.copy(navigateToPreview = TemplatePreviewParam(previewTemplateId, templateName,
            gson.toJson(variablesState.value), storeIds, queueIds, locale))
      }
      EditAction.DismissAction -> mutableUiState.update { it.copy(navigateUp = true) }
      // The screen has acted on the navigation the state asked for.
      EditAction.ConfirmAction -> mutableUiState.update {
        it.copy(navigateUp = false, passResult = null, navigateToPreview = null, navigateToEditSpacing = null,
            navigateToPhotoPicker = false)
      }
      EditAction.PickImageAction -> mutableUiState.update { it.copy(navigateToPhotoPicker = true) }
      is EditAction.VariableEvent.PickingImageResult -> updateEditVariable { it.copy(base64Image = action.base64Png) }
      is EditAction.BottomSheetShowHideChanged -> mutableUiState.update { it.copy(bottomSheetAction = null) }
      else -> Unit
    }
  }

  private fun openVariable(groupIndex: Int, variableIndex: Int) {
    val variable = mutableUiState.value.reorderableGroups[groupIndex].variables[variableIndex]
    val editVariable = when (val value = variable.value) {
      // The store logo's switch comes with its image (the storeLogo variable's value).
      is VariableValue.BooleanValue -> EditVariableUiState(
          title = variable.description, showVisibilitySwitch = true, visibilityValue = value.value,
          showPickImage = variablesState.value[variable.index].isShowStoreLogo(),
          base64Image = findStoreLogoUrl(variablesState.value),
          groupIndex = groupIndex, variableIndex = variableIndex)
      is VariableValue.SizeOptionValue -> EditVariableUiState(
          title = variable.description, showVisibilitySwitch = true,
          visibilityValue = value.value != PrintSizeOption.SIZE_OPTION_HIDDEN,
          showSlider = value.value != PrintSizeOption.SIZE_OPTION_HIDDEN, sliderValue = value.value.index,
          groupIndex = groupIndex, variableIndex = variableIndex)
    }
    mutableUiState.update {
      it.copy(editVariable = editVariable, bottomSheetType = PreviewMarker.ResetMarker, bottomSheetAction = SheetAction.Show)
    }
  }

  private fun updateEditVariable(change: (EditVariableUiState) -> EditVariableUiState) {
    mutableUiState.update { it.copy(editVariable = change(it.editVariable)) }
  }

  /**
   * Writes the sheet's edit into the variable it was opened on; a hidden size is SIZE_OPTION_HIDDEN.
   * The logo's sheet also writes its image into the storeLogo variable.
   */
  private fun commitEditVariable() {
    val state = mutableUiState.value
    val edit = state.editVariable
    val variable = state.reorderableGroups[edit.groupIndex].variables[edit.variableIndex]
    variablesState.update { list ->
      list.toMutableList().apply {
        this[variable.index] = when (variable.value) {
          is VariableValue.BooleanValue -> this[variable.index].toTemplateVariable(booleanValue = edit.visibilityValue)
          is VariableValue.SizeOptionValue -> this[variable.index].toTemplateVariable(
              sizeOptionValue = if (edit.visibilityValue) edit.sliderValue.toSizeOption() else PrintSizeOption.SIZE_OPTION_HIDDEN)
        }
        val logo = indexOfFirst { it.isStoreLogo() }
        if (edit.showPickImage && logo >= 0) this[logo] = this[logo].toTemplateVariable(stringValue = edit.base64Image)
      }
    }
    mutableUiState.update { it.copy(bottomSheetAction = SheetAction.Hide) }
  }

  /** What save sends: the edited variables. */
  val changedVariables: ArrayList<PrintTemplateVariable> get() = ArrayList(variablesState.value)

  fun isStoreLogoShown(variables: List<PrintTemplateVariable>): Boolean =
      variables.firstOrNull { it.isShowStoreLogo() }?.value()?.booleanValue() == true

  /** The storeLogo variable's value (the picked image's base64 PNG), "" when none. */
  fun findStoreLogoUrl(variables: List<PrintTemplateVariable>): String =
      variables.firstOrNull { it.isStoreLogo() }?.value()?.stringValue().orEmpty()

  /** Hands the saved variables back to the preview, which closes this screen. */
  fun submitVariables(variables: List<PrintTemplateVariable>, closeActivity: Boolean) {
    if (closeActivity) mutableUiState.update {
      it.copy(passResult = PassResult(gson.toJson(variables), true, isStoreLogoShown(variables), findStoreLogoUrl(variables)))
    }
  }
}
