/*
 * Returns a lambda that, once composed, calls MerchantIdSettings.showApplyRow with the captured
 * modifier, text, and confirm and cancel callbacks.
 */
package app.storesettings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal fun SheetPageLambda(
    modifier: Modifier,
    text: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
): @Composable () -> Unit = {
    MerchantIdSettings.showApplyRow(
        modifier,
        text,
        onConfirm,
        onCancel,
    )
}
