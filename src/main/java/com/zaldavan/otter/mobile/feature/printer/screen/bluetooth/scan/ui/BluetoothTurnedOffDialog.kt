/*
 * Shows a dialog with a confirm button and a cancel button for when Bluetooth is turned off. The
 * button labels come from BluetoothScanComposables.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.scan.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.OutlinedButton
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog

// The modifier is accepted but not applied to the dialog.
@Composable
fun BluetoothTurnedOffDialog(
  onDismiss: () -> Unit,
  onConfirm: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Back presses and outside taps run an empty lambda. Only the two buttons reach the callers'
  // callbacks.
  Dialog(onDismissRequest = {}) {
    Column {
      OutlinedButton(onClick = onConfirm, content = BluetoothScanComposables.OutlinedButtonContent)
      TextButton(onClick = onDismiss, content = BluetoothScanComposables.TextButtonContent)
    }
  }
}
