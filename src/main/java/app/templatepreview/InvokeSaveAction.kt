/*
 * A zero-argument action that sends PreviewEvent.PrintPreviewEvent.PrintStarted to the given
 * callback each time it is invoked.
 */
package app.templatepreview

import app.template.state.PreviewEvent

class InvokeSaveAction(
    private val callback: (PreviewEvent) -> Unit
) : (() -> Unit) {
    override fun invoke() {
        return callback(PreviewEvent.PrintPreviewEvent.PrintStarted)
    }
}
