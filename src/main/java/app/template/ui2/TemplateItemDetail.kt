/*
 * Renders the variable group at a lazy-list index by handing the group, its index and the shared
 * itemContent callback to GroupItem.
 */
package app.template.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.printoptions.VariableGroupUiState

class TemplateItemDetail(
    val flags: Int,
    val items: List<VariableGroupUiState>,
    val itemContent: (Int, VariableGroupUiState) -> Unit
) {

    @Composable
    operator fun invoke(columnScope: LazyItemScope, index: Int) {
        // An index outside items throws here.
        val item = items[index]
        GroupItem(
            item,
            index,
            itemContent,
        )
    }
}
