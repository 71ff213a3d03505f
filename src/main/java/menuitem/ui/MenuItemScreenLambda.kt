/*
 * Composable lambda object that renders RemoveItemDialog, passing its enabled flag and its confirm
 * and cancel callbacks straight through unchanged.
 */
package menuitem.ui

import androidx.compose.runtime.Composable

@PublishedApi
internal class MenuItemScreenLambda(
    private val enabled: Boolean,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RemoveItemDialog(
            enabled = enabled,
            onConfirm = onConfirm,
            onCancel = onCancel
        )
    }
}
