package app.template.ui2

import app.printoptions.VariableGroupUiState

/**
 * Provides the content type of an indexed item; the items have no content type.
 */
class ItemTypeProvider(
    private val items: List<VariableGroupUiState>,
): (Int) -> Any? {
    /**
     * Every item shares a null content type. The lookup throws for an index outside items.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
