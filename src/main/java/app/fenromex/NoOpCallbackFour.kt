/*
 * Empty callback that the FenroMexScreen preview passes as onModifierPriceChange.
 */
package app.fenromex

object NoOpCallbackFour: () -> Unit {
    override fun invoke() {
    }
}
