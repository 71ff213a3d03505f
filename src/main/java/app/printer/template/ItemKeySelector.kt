/*
 * A key selector that ignores the index and uses each group's description as its key.
 */
package app.printer.template

import app.templatevariables.VariableGroupUiState

@Suppress("ktlint:standard:property-naming")
private val ItemKeySelector =
    fun(
        @Suppress("UNUSED_PARAMETER") _index: Int,
        item: VariableGroupUiState,
    ): Any {
        return item.description;
    };
