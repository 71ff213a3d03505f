/*
 * Supplies each variable group's description as its list key, ignoring the index.
 */
package app.printer.template

import app.templatevariables.VariableGroupUiState

object GroupItemKeyFunction : Function2<Int, VariableGroupUiState, Any> {
    override fun invoke(
        index: Int,
        group: VariableGroupUiState,
    ): Any = group.description
}
