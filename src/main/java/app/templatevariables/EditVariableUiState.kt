/*
 * Holds which editor controls show and their values, with flags false, strings empty, indices -1
 * and slider range 0..3 by default.
 */
package app.templatevariables

data class EditVariableUiState(
    val title: String = "",
    val showVisibilitySwitch: Boolean = false,
    val visibilityValue: Boolean = false,
    val showPickImage:Boolean = false,
    val base64Image: String = "",
    val showTextInput: Boolean = false,
    val textInputValue: String = "",
    val showSlider: Boolean = false,
    val sliderValue: Int = 0,
    val sliderValueRange: ClosedRange<Int> = 0..3,
    val groupIndex: Int = -1,
    val variableIndex: Int = -1
)
