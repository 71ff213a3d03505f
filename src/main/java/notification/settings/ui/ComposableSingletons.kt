/*
 * Holds settings-screen composable lambdas built on fixed inputs, such as a preset error message
 * and two preset preferences; as vals of an object, each lambda is created once and shared by
 * every caller.
 */
package notification.settings.ui

import androidx.compose.runtime.Composable
import app.bottomsheet.Snackbars
import app.messages.model.UserPreference
import com.valrerio.otter_merchant.R
import androidx.compose.material.SnackbarHostState

internal object ComposableSingletons {

  @JvmField
  val saveButton: @Composable () -> Unit = {
    SaveButton()
  }

  /**
   * Passes the caller's host state straight through, so snackbars show wherever that state is
   * hoisted.
   */
  @JvmField
  val snackbarHost: @Composable (SnackbarHostState) -> Unit = { hostState ->
    Snackbars.showSnackbarHost(
        hostState = hostState,
    )
  }

  @JvmField
  val errorState: @Composable () -> Unit = {
    SettingsErrorState(
        errorTextRes = R.string.settings_error_unable_to_fetch,
        onClickRetry = NoOpAction,
    )
  }

  /**
   * Renders exactly two preferences, with the select-all state fixed to true.
   */
  @JvmField
  val preferencesSection: @Composable () -> Unit = {
    UserPreferencesSection(
        preferences = listOf(UserPreference.ACCOUNT_STATUS, UserPreference.OPERATION_STATUS),
        onUpdate = IgnoreStringBoolean,
        onSelectAll = DismissNoOpAction,
        selectAllState = true,
    )
  }
}
