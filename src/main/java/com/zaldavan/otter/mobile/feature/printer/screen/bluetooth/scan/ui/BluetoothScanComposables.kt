/*
 * Holds the shared content lambdas for the Bluetooth scan screen. The two button-content lambdas
 * fill the buttons of BluetoothTurnedOffDialog. ScanScreenContent shows that dialog with callbacks
 * that do nothing.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.scan.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

object BluetoothScanComposables {
  /**
   * White text, meant to sit on the confirm button, which opens the Bluetooth-off action.
   */
  val OutlinedButtonContent: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.printer_scan_bluetooth_turned_off_action),
      color = Color.White,
    )
  }

  val TextButtonContent: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.printer_scan_bluetooth_turned_off_cancel)
    )
  }

  /**
   * Passing the two no-op objects means neither button has any effect here.
   */
  val ScanScreenContent: @Composable () -> Unit = {
    Column {
      BluetoothTurnedOffDialog(onDismiss = DismissNoOpAction, onConfirm = ConfirmNoOpAction)
    }
  }

}
