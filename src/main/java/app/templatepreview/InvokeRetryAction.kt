/*
 * A zero-argument action that sends PreviewEvent.EditEvent.EditCancelled to the given callback
 * each time it is invoked.
 */
package app.templatepreview

import app.template.state.PreviewEvent

class InvokeRetryAction(
    private val callback: (PreviewEvent) -> Unit
) : (() -> Unit) {
    override fun invoke() {
        return callback(PreviewEvent.EditEvent.EditCancelled)
    }
}
