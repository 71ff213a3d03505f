package groupdetail.components

import androidx.compose.runtime.MutableState

/**
 * () -> Unit: calls the given click handler with text and sets checked state.
 */
internal class ClickStateAction(
    private val checkedState: MutableState<Boolean>,
    private val text: String,
    private val onClick: (String) -> Unit,
) : () -> Unit {
    /**
     * Runs the callback first, then sets checked; this never sets it back to false.
     */
    override fun invoke() {
        onClick(text)
        checkedState.value = true
    }
}
