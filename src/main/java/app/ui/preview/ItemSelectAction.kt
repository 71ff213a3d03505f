/*
 * Binds a group and one of its options to a two-argument callback, giving a zero-argument handler
 * that passes both values on each call.
 */
package app.ui.preview

import app.fenromex.FenroMexModifierItemUiModel
import app.fenromex.FenroMexUiModel

class ItemSelectAction(
    val callback: (FenroMexUiModel, FenroMexModifierItemUiModel) -> Unit,
    val item: FenroMexUiModel,
    val option: FenroMexModifierItemUiModel
) : () -> Unit {
    override fun invoke() {
        callback(item, option)
    }
}
