/*
 * Returns composable content that draws SettingsTopBar with two actions built from one callback.
 */
package app.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.storesettings.SettingsTopBar
import storesettings.UiEvent

@Composable
fun ComposableEventBinder(callback: (UiEvent) -> Unit): @Composable (() -> Unit) = {
    SettingsTopBar(remember(callback) { OpenHeptadecenaryAction(callback) }, remember(callback) { { callback(UiEvent.ClickConfirm) } })
}
