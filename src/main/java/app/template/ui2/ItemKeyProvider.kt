/*
 * Gives every index a null key; an index outside items still throws.
 */
package app.template.ui2

import app.printoptions.VariableGroupUiState

class ItemKeyProvider(
    val items: List<VariableGroupUiState>
): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return null
    }
}
