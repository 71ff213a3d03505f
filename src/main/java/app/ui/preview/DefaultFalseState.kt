/*
 * Initializer that returns a fresh mutable state holding false, used as the starting value of a
 * saveable flag.
 */
package app.ui.preview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object DefaultFalseState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
