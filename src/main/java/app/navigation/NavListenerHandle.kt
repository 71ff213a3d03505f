/*
 * Disposal result for the trackNavigation effect. Its dispose unregisters the listener, so screen
 * reports stop once the effect leaves composition.
 */
package app.navigation

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavController

class NavListenerHandle(
  val navController: NavController,
  listener: NavigationListener
) : DisposableEffectResult {
  val listener: NavController.OnDestinationChangedListener = listener

  override fun dispose() {
    navController.removeOnDestinationChangedListener(listener)
  }
}
