/*
 * Shows an item's title and hands three stored numbers to a callback each time that title changes.
 */
package app.home.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.home.QuickEntryItemGeneralUiState

internal class LabelWithEffect(
    private val state: QuickEntryItemGeneralUiState,
    private val action: (Int, Int, Int) -> Unit,
    private val first: Int,
    private val second: Int,
    private val third: Int,
) {

    @Composable
    operator fun invoke() {
        Text(state.title)
        // The wrapper is rebuilt only when the callback or one of the numbers changes between
        // recompositions.
        val effect = remember(action, first, second, third) {
            IntTripleEffect(
                action = action,
                first = first,
                second = second,
                third = third,
            )
        }
        // Runs again whenever the shown title changes.
        LaunchedEffect(state.title) {
            // A change to the callback or numbers alone does not relaunch this; only a new title
            // does.
            effect()
        }
    }
}
