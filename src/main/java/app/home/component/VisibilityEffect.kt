/*
 * Runs a callback once, when it enters composition.
 */
package app.home.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun VisibilityEffect(
    onVisible: () -> Unit,
) {
    // The constant key keeps recompositions from rerunning the callback.
    LaunchedEffect(Unit) {
        onVisible()
    }
}
