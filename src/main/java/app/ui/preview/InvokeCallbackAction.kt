/*
 * Zero-argument wrapper that passes each call on to the stored callback unchanged.
 */
package app.ui.preview

class InvokeCallbackAction(val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
