/*
 * No-op callback that takes a group model, the default for optional edit handlers.
 */
package app.ui.preview

import app.fenromex.FenroMexUiModel

object DefaultItemAction : (FenroMexUiModel) -> Unit {
    override fun invoke(item: FenroMexUiModel) {
    }
}
