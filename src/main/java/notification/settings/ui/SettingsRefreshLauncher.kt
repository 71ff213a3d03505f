/*
 * Click callback that launches the view model's fetch in the given scope on each call and returns
 * without waiting for it.
 */
package notification.settings.ui

import com.zaldavan.otter.mobile.feature.notificationcenter.ui.screens.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SettingsRefreshLauncher(
  private val coroutineScope: CoroutineScope,
  private val viewModel: SettingsViewModel
) : () -> Unit {
  override operator fun invoke() {
    coroutineScope.launch { viewModel.onFetch() }
  }
}
