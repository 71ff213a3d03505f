package menu.management.ui

import androidx.compose.runtime.Composable

// The sync-menu confirm dialog's (ConfirmDialog) title and text: the alert icon and the
// platform-sync message that MenuSheetComposables holds.

@Composable
fun SyncAlertIcon() = MenuSheetComposables.SyncAlertIconContent()

@Composable
fun SyncOfoText() = MenuSheetComposables.SyncOfoTextContent()
