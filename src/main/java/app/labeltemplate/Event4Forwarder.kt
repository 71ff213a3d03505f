/*
 * Adapts a TemplateSelectionAction callback into a no-argument function that sends OpenAction
 * whenever it is invoked.
 */
package app.labeltemplate

import app.template.selection.TemplateSelectionAction
import app.template.selection.TemplateSelectionAction.SheetAction.OpenAction

class Event4Forwarder(private val onEvent: (TemplateSelectionAction) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(OpenAction)
    }
}
