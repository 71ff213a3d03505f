/*
 * Holds one variable's description, its typed value and an index, defaulting to false at index 0.
 */
package app.templatevariables

data class VariableUiState(
    val description: String = "",
    val value: VariableValue = VariableValue.BooleanValue(false),
    val index: Int = 0
)
