/*
 * Navigation destination content that ignores its back stack entry and shows QrcoHomeScreen,
 * passing onAction as navigateUp and onCancel as navigateToStoreSettings.
 */
package app.storesettings.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

internal class StoreSettingsContentLambda(
    private val onAction: () -> Unit,
    private val onCancel: () -> Unit,
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(it: NavBackStackEntry) {
        QrcoHomeScreen(navigateUp = onAction, navigateToStoreSettings = onCancel)
    }
}
