/*
 * Private factory that captures an item list and returns a function mapping an index to its item.
 */
package app.printer.template

import app.templatevariables.VariableGroupUiState

@Suppress("ktlint:standard:property-naming")
private val ItemLookup =
    @Suppress("ktlint:standard:function-naming")
    fun (items: List<VariableGroupUiState>): (key: Int) -> VariableGroupUiState? {
        // A key outside 0 until items.size throws IndexOutOfBoundsException.
        return { key ->
            items[key]
        };
    }
