/*
 * Shows the settings screen; closing it navigates up to the previous destination, such as
 * messages.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import notification.settings.ui.SettingsScreen

@Composable
fun SettingsScreenContent(navController: NavHostController) =
  SettingsScreen(onClose = NavigateUpAction(navController))
