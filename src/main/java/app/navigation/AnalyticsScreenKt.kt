/*
 * Renders the navigation host inside a themed container, creating a remembered controller and
 * attaching screen tracking before the host is composed.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import app.theme3.ThemedContainer

@Composable
public fun showAnalyticsScreen(analytics: AnalyticsTracker, goBack: () -> Unit = {}) =
  ThemedContainer.render {
    val navController = rememberNavController()
    trackNavigation(navController, analytics)
    AppNavHost(navController, goBack = goBack)
  }
