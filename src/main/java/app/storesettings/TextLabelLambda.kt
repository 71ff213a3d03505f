/*
 * Builds a composable that shows a courier item's name as plain text.
 */
package app.storesettings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import storesettings.CourierItemUiState

private fun TextLabelLambda(text: CourierItemUiState): @Composable () -> Unit = {
    Text(text.name)
}
