/*
 * Registers a NavigationListener on the controller when the effect starts and removes it through
 * NavListenerHandle on disposal.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavController

@Composable
public fun trackNavigation(navController: NavController, analytics: AnalyticsTracker) {
  // The constant key means the effect never restarts, even if navController or analytics change.
  DisposableEffect(true) {
    val listener = NavigationListener(analytics)
    navController.addOnDestinationChangedListener(listener)
    NavListenerHandle(navController, listener)
  }
}
