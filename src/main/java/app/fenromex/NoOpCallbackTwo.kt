/*
 * Empty callback that the FenroMexScreen preview passes as onCloseScreen.
 */
package app.fenromex

object NoOpCallbackTwo: () -> Unit {
    override fun invoke() {
    }
}
