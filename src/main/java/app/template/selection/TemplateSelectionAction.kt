/*
 * Lists the actions the template selection screen can emit. Cancel, retry, item click and confirm
 * are grouped under one sealed subtype, so a when over them can be exhaustive.
 */
package app.template.selection

sealed interface TemplateSelectionAction {

  sealed interface TemplateSelectionSubAction : TemplateSelectionAction {

    object CancelAction : TemplateSelectionSubAction
    object RetryAction : TemplateSelectionSubAction

    data class ClickItem(val index: Int) : TemplateSelectionSubAction
    object ConfirmAction : TemplateSelectionSubAction

  }

  object ResetAction : TemplateSelectionAction

  object SaveAction : TemplateSelectionAction

  object DismissAction : TemplateSelectionAction

  object LoadAction : TemplateSelectionAction

  object ReloadAction : TemplateSelectionAction

  object NavigateUpAction : TemplateSelectionAction

  object NavigateBackAction : TemplateSelectionAction

  object BackAction : TemplateSelectionAction

  /**
   * Reports whether the bottom sheet is now visible.
   */
  data class BottomSheetShowHideChanged(val isVisible: Boolean): TemplateSelectionAction
}
