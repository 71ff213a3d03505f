/*
 * Every action the template variables screen can send: dismiss, confirm, navigation, reordering,
 * refresh, and nested groups for variable editing, comments and text input. The nested sealed
 * interfaces also extend TemplateEvent, so a `when` over events can match a whole group or a
 * single case.
 */
package app.printoptions

sealed interface TemplateEvent {
    object Dismiss : TemplateEvent
    object Confirm : TemplateEvent
    object NavigateUp : TemplateEvent
    object ToggleReorder : TemplateEvent
    object ConfirmExit : TemplateEvent
    object NavigateToPreview : TemplateEvent
    /**
     * Source and target positions for moving a group while reordering.
     */
    data class MoveGroupItem(val from: Int, val to: Int) : TemplateEvent
    data class BottomSheetShowHideChanged(val isVisible: Boolean) : TemplateEvent
    sealed interface VariableEvent : TemplateEvent {
        /**
         * Picks a variable by its group position and its position inside that group.
         */
        data class ClickVariableItem(val groupIndex: Int, val variableIndex: Int) : VariableEvent
        object VisibilityClick : VariableEvent
        data class VisibilityValueChange(val visibilityValue: Boolean) : VariableEvent
        object ClickSlider : VariableEvent
        object SliderChangeEnd : VariableEvent
        data class SliderValueChange(val sliderValue: Int) : VariableEvent
    }
    object Refresh : TemplateEvent
    sealed interface CommentEvent : TemplateEvent {
        object CommentDismiss : CommentEvent
        object CommentSave : CommentEvent
        object CommentOpen : CommentEvent
    }
    /**
     * Text input events carry the new value, or ask to clear or submit it.
     */
    sealed interface TextInputEvent : TemplateEvent {
        data class ValueChange(val value: String) : TextInputEvent
        object ClearTextInput : TextInputEvent
        object SubmitTextInput : TextInputEvent
    }
}
