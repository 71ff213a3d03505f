/*
 * Edit handler for one option. Calling it sets the caller's dialog flag to true and writes the
 * option's id into the caller's selection state, which the caller reads back when the dialog is
 * confirmed.
 */
package app.ui.preview

import androidx.compose.runtime.MutableState
import app.fenromex.FenroMexModifierItemUiModel

class EditModifierItemAction(
    val option: FenroMexModifierItemUiModel,
    val showRemoveDialog: MutableState<Boolean>,
    val selectedItemName: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        showRemoveDialog.value = true
        selectedItemName.value = option.id
    }
}
