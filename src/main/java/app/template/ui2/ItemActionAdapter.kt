/*
 * Turns an (index, item) string function into an index-only one over items; an index outside items
 * throws.
 */
package app.template.ui2

import app.printoptions.VariableGroupUiState

class ItemActionAdapter(
    val action: (Int, VariableGroupUiState) -> String,
    val items: List<VariableGroupUiState>
) : (Int) -> String {

    override fun invoke(index: Int): String {
        val item = items[index]
        return action(index, item)
    }
}
