/*
 * Top app bar that sends SectionsAction.ScreenLoaded when the up button is clicked and
 * SectionsAction.BackClick when the settings button is clicked, both through onAction.
 */
package app.torverix

import androidx.compose.runtime.Composable
import app.dravarex.TopAppBarWithNavigateUp
import prileria.SectionsAction

@Composable
internal fun PrintSectionNavScaffold(
    onAction: (SectionsAction) -> Unit,
) {
    TopAppBarWithNavigateUp(
        onNavigateUpClick = { onAction(SectionsAction.ScreenLoaded) },
        onSettingsClick = { onAction(SectionsAction.BackClick) })
}
