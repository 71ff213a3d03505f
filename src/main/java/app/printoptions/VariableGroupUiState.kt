/*
 * A described group of variables, with both fields empty by default.
 */
package app.printoptions

data class VariableGroupUiState(
    val description: String = "",
    val variables: List<VariableUiState> = emptyList()
)
