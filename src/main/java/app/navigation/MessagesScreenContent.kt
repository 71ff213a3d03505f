/*
 * Shows the messages screen, wiring its settings button to the "settings" route and its close
 * action to goBack.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.messages.screen.MessagesScreen

@Composable
fun MessagesScreenContent(goBack: () -> Unit, navController: NavHostController) =
  MessagesScreen(onNavigateToSettings = OpenSettingsAction(navController), onClose = goBack)
