/*
 * Initializer that returns a fresh mutable state holding an empty string, used as a saveable
 * state's starting value.
 */
package app.ui.preview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object DefaultEmptyStateText : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
