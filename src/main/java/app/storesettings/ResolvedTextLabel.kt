/*
 * Shows the delivery method's name as text. Because invoke is not declared operator, callers must
 * call it by name.
 */
package app.storesettings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import storesettings.DeliveryMethodItemUiState

class ResolvedTextLabel(
    private val label: DeliveryMethodItemUiState
) {
    @Composable
    fun invoke() {
        Text(text = label.name)
    }
}
