/*
 * Forwards each emitted event to the view model as a TemplateEditCancel event.
 */
package printer.home

import app.labels.template.LabelEvent
import io.reactivex.rxjava3.functions.Consumer

class SettingsEventConsumer(val viewModel: PrinterHomeViewModel) : Consumer<Unit> {
  @Throws(Exception::class)
  override fun accept(unit: Unit) {
    viewModel.handleEvent(LabelEvent.TemplateEditEvent.TemplateEditCancel)
  }
}
