/*
 * State for the variable editor, with separate flags choosing which controls appear.
 */
package app.printoptions

/**
 * Group and variable indices default to -1, which matches no list position; the slider range
 * defaults to 0..3.
 */
data class EditVariableUiState(
    val title: String = "",
    val showVisibilitySwitch: Boolean = false,
    val visibilityValue: Boolean = false,
    val showTextInput: Boolean = false,
    val textInputValue: String = "",
    val showSlider: Boolean = false,
    val sliderValue: Int = 0,
    val sliderValueRange: ClosedRange<Int> = 0..3,
    val groupIndex: Int = -1,
    val variableIndex: Int = -1
)
