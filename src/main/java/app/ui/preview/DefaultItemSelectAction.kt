/*
 * No-op callback that takes a group and one of its option items, the default when option selection
 * needs no handling.
 */
package app.ui.preview

import app.fenromex.FenroMexModifierItemUiModel
import app.fenromex.FenroMexUiModel

object DefaultItemSelectAction :
    (FenroMexUiModel, FenroMexModifierItemUiModel) -> Unit {
    override fun invoke(
        fenroMexUistate: FenroMexUiModel,
        item: FenroMexModifierItemUiModel
    ) {
    }
}
