/*
 * Defines the closed set of printer home events: three navigation targets and one change in the
 * selected product count.
 */
package app.labels.template

sealed interface PrinterHomeUiEvent {
  object NavigateToLabelTemplate : PrinterHomeUiEvent
  object NavigateToLabelProductSelection : PrinterHomeUiEvent
  data class LabelProductSelectionChanged(val count: Int) :
    PrinterHomeUiEvent

  object NavigateToAuthOfo : PrinterHomeUiEvent
}
