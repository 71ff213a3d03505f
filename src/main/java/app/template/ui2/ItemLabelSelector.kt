/*
 * Labels a variable group by its description and ignores the index argument.
 */
package app.template.ui2

import app.printoptions.VariableGroupUiState

object ItemLabelSelector : (Int, VariableGroupUiState) -> String {

    override fun invoke(index: Int, item: VariableGroupUiState): String {
        return item.description
    }
}
