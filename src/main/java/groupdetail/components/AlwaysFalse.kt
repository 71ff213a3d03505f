package groupdetail.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates a new state holder whose initial value is false.
 */
object AlwaysFalse : () -> MutableState<Boolean> {
    /**
     * Each call returns a fresh holder, so callers never share one state.
     */
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
