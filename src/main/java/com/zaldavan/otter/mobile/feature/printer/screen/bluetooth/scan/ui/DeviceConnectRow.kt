/*
 * Draws one tappable row in a list of scanned Bluetooth devices. From left to right it shows a
 * Bluetooth icon, the device name, a connect label and an arrow. Tapping anywhere on the row calls
 * onClick. When the caller gives no onClick, the row uses NoOpAction.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.scan.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valrerio.otter_merchant.R
import theme.AppColors

@Composable
fun DeviceConnectRow(name: String, onClick: () -> Unit = NoOpAction) {
  // The later height(64.dp) sets the row to 64dp tall and it fills the full width. clickable
  // covers the whole row, so a tap on the icon, the name or the arrow all reach the same onClick.
  Row(
    modifier = Modifier.wrapContentHeight().height(64.dp).fillMaxWidth().clickable { onClick() },
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Leading Bluetooth icon, padded by 5dp on all sides.
    Image(
      painter = painterResource(R.drawable.ic_scan_ble),
      contentDescription = "",
      modifier = Modifier.padding(5.dp),
    )
    // weight(1f) gives the name all the width the other children leave free. This pushes the
    // connect label and arrow to the right edge. A long name shrinks inside that space instead of
    // pushing them off screen.
    Text(
      text = name,
      modifier = Modifier.padding(start = 10.dp, end = 10.dp).weight(1f),
      color = AppColors.NameText,
      style = MaterialTheme.typography.subtitle2,
    )
    // Fixed localized connect label, the same for every device.
    Text(
      text = stringResource(R.string.printer_scan_bluetooth_device_connect),
      color = AppColors.ActionText,
      style = MaterialTheme.typography.subtitle2,
    )
    // The extra 15dp of start padding separates the arrow from the connect label.
    Image(
      painter = painterResource(R.drawable.ic_scan_right_arrow),
      contentDescription = "",
      modifier = Modifier.padding(start = 15.dp, top = 5.dp, end = 5.dp, bottom = 5.dp),
    )
  }
}
