/*
 * Lays out the store settings page as a full-size scaffold. Its top bar dispatches Dismiss, and
 * its action button, which shows the badge illustration and page title, dispatches Refresh. Both
 * go through the single on callback.
 */
package app.storesettings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import state.UiAction
import store.ui.ActionButton
import store.ui.TopBar

@Composable
fun StoreSettingsScreen(
    on: (UiAction) -> Unit
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopBar(remember(on) { DispatchSecondaryAction(on) })
        }
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // remember(on) keeps the same dispatcher instance across recompositions and builds a
            // new one only when the on callback changes.
            ActionButton(
                remember(on) { DispatchPrimaryAction(on) },
                StoreSettingsComposables.badgeIllustrationLambda,
                StoreSettingsComposables.storeSettingsTitleLambda
            )
        }
    }
}
