/*
 * Wraps two callbacks as a composable navigation destination that shows StoreSettingsScreen.
 */
package app.callbacks

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class ComposableWithCallbacks(private val onDismiss: () -> Unit, private val onValueChanged: (String) -> Unit) : @Composable (NavBackStackEntry) -> Unit {
  @Composable
  override fun invoke(backStackEntry: NavBackStackEntry) {
     // The back stack entry goes unused, and any String passed to navigateToWeb reaches
     // onValueChanged.
     StoreSettingsScreen(navigateUp = onDismiss, navigateToWeb = onValueChanged)
  }
}
