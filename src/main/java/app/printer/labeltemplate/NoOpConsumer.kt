/*
 * Event callback that accepts any TemplatePreviewEvent and ignores it.
 */
package app.printer.labeltemplate

import app.templatepreview.state.TemplatePreviewEvent

object NoOpConsumer : (TemplatePreviewEvent) -> Unit {
    override fun invoke(event: TemplatePreviewEvent) {
    }
}
