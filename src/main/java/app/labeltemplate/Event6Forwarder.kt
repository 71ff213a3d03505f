/*
 * Adapts a TemplateSelectionAction callback into a no-argument function that sends SaveAction
 * whenever it is invoked.
 */
package app.labeltemplate

import app.template.selection.TemplateSelectionAction
import app.template.selection.TemplateSelectionAction.SaveAction

class Event6Forwarder(private val onEvent: (TemplateSelectionAction) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(SaveAction)
    }
}
