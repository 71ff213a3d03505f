/*
 * One variable's description, option value and index, defaulting to false.
 */
package app.printoptions

data class VariableUiState(
    val description: String = "",
    val value: OptionValue = OptionValue.BooleanValue(false),
    val index: Int = 0,
)
