package app.template.ui2

import app.printoptions.VariableGroupUiState

/**
 * Adapter to convert an indexed item to its group key.
 */
class IndexedItemAdapter(
    private val keySelector: GroupKeySelector,
    private val items: List<VariableGroupUiState>,
): (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        // Throws for an index outside items. The list must be the same one whose size was given as
        // the count.
        return keySelector(index, item)
    }
}
