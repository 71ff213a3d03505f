/*
 * Adapts a TemplateSelectionAction callback into a no-argument function that sends DismissAction
 * whenever it is invoked.
 */
package app.labeltemplate

import app.template.selection.TemplateSelectionAction
import app.template.selection.TemplateSelectionAction.DismissAction

class Event5Forwarder(private val onEvent: (TemplateSelectionAction) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(DismissAction)
    }
}
