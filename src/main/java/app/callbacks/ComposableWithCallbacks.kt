/*
 * A composable function object that draws StoreSettingsScreen using the dismiss and value-change
 * callbacks fixed at construction, so it can be handed over where a composable taking one argument
 * is expected.
 */
package app.callbacks

import androidx.compose.runtime.Composable
import i5.l_2

class ComposableWithCallbacks(private val onDismiss: () -> Unit, private val onValueChanged: (String) -> Unit) : @Composable (l_2) -> Unit {
  @Composable
  override fun invoke(backStackEntry: l_2) {
     StoreSettingsScreen(onDismiss = onDismiss, onValueChanged = onValueChanged)
  }
}
