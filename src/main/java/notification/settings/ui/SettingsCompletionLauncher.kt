/*
 * Turns saving into a plain click callback. Each call launches a coroutine in the given scope that
 * awaits onSave and then calls onSuccess.
 */
package notification.settings.ui

import com.zaldavan.otter.mobile.feature.notificationcenter.ui.screens.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SettingsCompletionLauncher(
  private val coroutineScope: CoroutineScope,
  private val viewModel: SettingsViewModel,
  private val onSuccess: () -> Unit
) : () -> Unit {
  override operator fun invoke() {
    coroutineScope.launch {
      // A false result skips onSuccess, and nothing else is signalled.
      if (viewModel.onSave()) {
        onSuccess()
      }
    }
  }
}
