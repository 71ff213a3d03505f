/*
 * Ignores the given modifier item; the FenroMexScreen preview passes it as onCopyModifierItem.
 */
package app.fenromex

object NoOpUnitConsumer: (FenroMexModifierItemUiModel) -> Unit {
    override fun invoke(p1: FenroMexModifierItemUiModel) {
    }
}
