/*
 * Callback for toggling one preference. Each call launches a coroutine that rebuilds the
 * preference list from the view model's current state, then writes back a copied state holding the
 * new list.
 */
package notification.settings.ui

import com.zaldavan.otter.mobile.feature.notificationcenter.ui.screens.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SettingsUpdateLauncher(
  private val coroutineScope: CoroutineScope,
  private val viewModel: SettingsViewModel
) : (String, Boolean) -> Unit {
  override operator fun invoke(id: String, subscribed: Boolean) {
    coroutineScope.launch {
      val currentState = viewModel.state.value
      // Only entries whose id matches get the new subscribed flag. An unknown id leaves every
      // entry as it was, and duplicate ids are all updated.
      val updatedPreferences = currentState.userPreferences.map { preference ->
        if (preference.id == id) {
          preference.withSubscribed(subscribed)
        } else {
          preference
        }
      }
      viewModel.state.value = viewModel.state.value.copy(userPreferences = updatedPreferences)
    }
  }
}
