/*
 * Wraps a Boolean callback so that each call sends a TemplateChangedResult event to the view
 * model's handleEvent.
 */
package printer.home

import app.labels.template.LabelEvent

class BooleanUpdateLambda(private val viewModel: PrinterHomeViewModel) : ((Boolean) -> Unit) {
  override fun invoke(templateUpdated: Boolean) = viewModel.handleEvent(
    LabelEvent.ProductSelectionEvent.TemplateChangedResult(templateUpdated)
  )
}
