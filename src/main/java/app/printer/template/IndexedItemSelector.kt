/*
 * Builds an index-to-key function over a list of variable groups. Each call reads items[it] and
 * passes the index and group to the selector, and List.get throws for an index outside the list.
 */
package app.printer.template

import app.templatevariables.VariableGroupUiState

@Suppress("ktlint:standard:property-naming")
private val IndexedItemSelector =
    @Suppress("ktlint:standard:function-naming")
    fun(
        items: List<VariableGroupUiState>,
        selector: (Int, VariableGroupUiState) -> Any,
    ): (Int) -> Any =
        {
            val group = items[it];
            selector(it, group);
        };
