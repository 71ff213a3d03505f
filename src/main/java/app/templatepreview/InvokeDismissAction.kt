/*
 * A zero-argument action that sends PreviewEvent.LifecycleEvent.Resumed to the given callback each
 * time it is invoked.
 */
package app.templatepreview

import app.template.state.PreviewEvent

class InvokeDismissAction(
    private val callback: (PreviewEvent) -> Unit
) : (() -> Unit) {
    override fun invoke() {
        return callback(PreviewEvent.LifecycleEvent.Resumed)
    }
}
