/*
 * Defines the closed set of user actions for editing template variables, sealed so that a `when`
 * over EditAction can be exhaustive. Actions without data are singleton objects, compared by
 * identity, and actions that carry data are data classes, compared by value. The nested sealed
 * interfaces group slider, text input, variable and spacing events, and each of those events is
 * still an EditAction.
 */
package app.templatevariables

sealed interface EditAction {

    object DismissAction : EditAction
    object CancelAction : EditAction
    object SaveAction : EditAction
    object ResetAction : EditAction
    object BackAction : EditAction
    object AddGroupAction : EditAction
    object PickImageAction : EditAction
    object ConfirmAction : EditAction

    /**
     * Carries the source and target positions for moving a group item, and nothing here checks
     * them against any bounds.
     */
    data class MoveGroupItem(val from: Int, val to: Int) : EditAction

    sealed interface SliderEvent : EditAction {
        object SliderStart : SliderEvent
        object SliderReset : SliderEvent
        object SliderEnd : SliderEvent
    }

    sealed interface TextInputEvent : EditAction {
        object TextInputFocus : TextInputEvent
        object TextInputClear : TextInputEvent
        data class ValueChange(val value: String) : TextInputEvent
    }

    sealed interface VariableEvent : EditAction {
        data class ClickVariableItem(val groupIndex: Int, val variableIndex: Int) : VariableEvent
        object ClickAddButton : VariableEvent
        data class VisibilityValueChange(val visibilityValue: Boolean) : VariableEvent
        object ClickSaveButton : VariableEvent
        object ClickPreview : VariableEvent
        object ClickSlider : VariableEvent
        data class PickingImageResult(val base64Png: String) : VariableEvent
        data class SliderValueChange(val sliderValue: Int) : VariableEvent
        object ClickRemoveVariable : VariableEvent
    }

    sealed interface SpacingEvent : EditAction {
        object SpacingOpen : SpacingEvent
        /**
         * Carries the edited variables as a raw JSON string, which is not parsed here.
         */
        data class EditSpacingResult(val variablesJsonString: String) : SpacingEvent
        object SpacingCancel : SpacingEvent
    }

    data class BottomSheetShowHideChanged(val isVisible: Boolean) : EditAction
}
