package groupdetail.components

import androidx.compose.runtime.MutableState

/** Passes the current state value to the callback */
class StateValueCallback(
    private val valueState: MutableState<String>,
    private val onValueChange: (String) -> Unit
) : () -> Unit {
    /**
     * Reads the state on each call, so the latest value is sent.
     */
    override fun invoke() {
        onValueChange(valueState.value)
    }
}
