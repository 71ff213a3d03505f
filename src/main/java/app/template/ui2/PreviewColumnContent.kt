/*
 * Renders TemplateEditorContent with a fixed sample variable and no-op handlers, so the editor
 * appears as a static preview in which no edit changes anything.
 */
package app.template.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.printoptions.EditVariableUiState

@Composable
fun ColumnScope.PreviewColumnContent() {
    // The slider value 1 lies inside the range 0..3, and the switch, text input and slider are all
    // shown.
    val sampleVariable = EditVariableUiState(
        title = "自定义信息",
        showVisibilitySwitch = true,
        visibilityValue = true,
        showTextInput = true,
        placeholder = "请给五星好评，谢谢您！",
        showSlider = true,
        sliderValue = 1,
        sliderValueRange = 0..3
    )
    TemplateEditorContent(
        variable = sampleVariable,
        onVisibilityChange = NoOpBooleanHandler,
        onTextChange = EmptyClickHandler,
        onSliderChange = NoOpIntHandler,
        onDelete = EmptyAction,
        onReset = EmptyVoidCallback
    )
}
