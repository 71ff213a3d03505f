/*
 * Declares a two-route graph that starts on "messages". That route gets the caller's goBack for
 * closing, while "settings" gets only the controller, so closing it navigates up within the graph.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

@Composable
public fun AppNavHost(navController: NavHostController, modifier: Modifier = Modifier, goBack: () -> Unit = {}) {
  NavHost(navController = navController, startDestination = "messages", modifier = modifier) {
    composable("messages", arguments = emptyList()) { MessagesScreenContent(goBack, navController) }
    composable("settings", arguments = emptyList()) { SettingsScreenContent(navController) }
  }
}
