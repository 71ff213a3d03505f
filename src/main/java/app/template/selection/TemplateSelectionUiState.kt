/*
 * Holds the template selection screen state as one immutable value; every field has a default, so
 * the bare constructor gives no template, no error, not loading, and index 0.
 */
package app.template.selection

import app.sheet.SheetAction

data class TemplateSelectionUiState(
  val base64PreviewImage: String = "",
  val templateName: String = "",
  val showSaveButton: Boolean = false,
  val navigateUp: Boolean = false,
  val notifyTemplateChanged: Boolean = false,
  val navigateToCustomize: NavigateToCustomizeParam? = null,
  val bottomSheetAction: SheetAction? = null,
  val templateNames: List<String> = emptyList(),
  val selectedTemplateNameIndex: Int = 0,
  val isLoading: Boolean = false,
  val pageError: TemplateError? = null,
)
