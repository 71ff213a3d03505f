package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import messages.MessagesRoot

/**
 * Back from messages calls goBack rather than popping this host's stack.
 */
@Composable
fun MessagesScreenContent(goBack: () -> Unit, navController: NavHostController) =
  MessagesRoot(onOpenSettings = OpenSettingsAction(navController), onBack = goBack)
