/*
 * Empty callback that the FenroMexScreen preview passes as onShowConfirmDialog.
 */
package app.fenromex

object NoOpCallbackOne: () -> Unit {
    override fun invoke() {
    }
}
