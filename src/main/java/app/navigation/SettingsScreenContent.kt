package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import settings.SettingsRoot

/**
 * Back from settings goes up the stack, normally to messages.
 */
@Composable
fun SettingsScreenContent(navController: NavHostController) =
  SettingsRoot(onBack = NavigateUpAction(navController))
