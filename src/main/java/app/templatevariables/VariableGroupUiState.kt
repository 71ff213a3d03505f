/*
 * Pairs a description with its list of variables, and defaults to an empty group.
 */
package app.templatevariables

data class VariableGroupUiState(
    val description: String = "",
    val variables: List<VariableUiState> = emptyList()
)
