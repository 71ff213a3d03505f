/*
 * Two-argument callback that ignores both models; the FenroMexScreen preview uses it as
 * onStockChecked.
 */
package app.fenromex

object NoOpBiCallback: (FenroMexUiModel, FenroMexModifierItemUiModel) -> Unit {
    override fun invoke(p1: FenroMexUiModel, p2: FenroMexModifierItemUiModel) {
    }
}
