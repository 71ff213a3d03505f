/*
 * Counterpart callback that makes a dialog visible by setting the shared flag to true.
 */
package category.ui

import androidx.compose.runtime.MutableState

private class ShowDialogAction(private val visibleState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        visibleState.value = true
    }
}
