/*
 * Binds a group model to a one-argument callback so that it can serve as a plain click handler.
 */
package app.ui.preview

import app.fenromex.FenroMexUiModel

class ItemClickAction(
    val item: FenroMexUiModel,
    val callback: (FenroMexUiModel) -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback(item)
    }
}
