/*
 * Empty callback that the FenroMexScreen preview passes as onAddPrice.
 */
package app.fenromex

object NoOpCallbackThree: () -> Unit {
    override fun invoke() {
    }
}
