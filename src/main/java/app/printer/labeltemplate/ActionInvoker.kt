/*
 * Adapts a TemplatePreviewEvent callback into a no-argument action that sends DismissEvent each
 * time it runs.
 */
package app.printer.labeltemplate

import app.templatepreview.state.TemplatePreviewEvent

class ActionInvoker(
    private val callback: (TemplatePreviewEvent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        callback(TemplatePreviewEvent.DismissEvent)
    }
}
