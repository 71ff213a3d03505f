/*
 * Shows a full-height screen for when Bluetooth is turned off, with no state of its own. An image
 * fills the top, and a centered title and description sit below it. Two full-width buttons come
 * last. Each button only forwards its click to the callback the caller passed in, so the caller
 * decides what back and action do.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.scan.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.OutlinedButton
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dimens.Dimens
import app.theme.ColorPalette as Colors
import com.valrerio.otter_merchant.R

@Composable
fun BleTurnedOffContent(
    onBackClick: () -> Unit,
    onActionClick: () -> Unit
)
{
    Column {

        // The weight gives this column whatever height is left after the text block and buttons
        // are measured. The image then shrinks on short screens instead of pushing the buttons off
        // the bottom.
        Column(
            modifier = Modifier.weight(1f)
        ) {

            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(R.drawable.img_ble_turned_off),
                contentDescription = "",
            )
        }

        // The title and description stretch to the full width so that TextAlign.Center centers
        // them on screen, with 20dp of padding around the whole block.
        Column(
            modifier = Modifier.fillMaxWidth().padding(20.dp)
        ) {

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.printer_scan_bluetooth_turned_off),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5,
            )

            Text(
                modifier = Modifier.fillMaxWidth().padding(5.dp),
                text = stringResource(R.string.printer_scan_bluetooth_turned_off_description),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
            )
        }

        Column(
            modifier = Modifier.padding(horizontal = Dimens.horizontalPadding)
        ) {

            OutlinedButton(
                onClick = { onBackClick() },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(backgroundColor = Colors.buttonBackground),
            ) {
                Text(text = stringResource(R.string.printer_scan_bluetooth_turned_off_back))
            }

            // The action button is drawn with text only, beneath the outlined back button, and it
            // only calls onActionClick.
            TextButton(
                onClick = { onActionClick() },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = stringResource(R.string.printer_scan_bluetooth_turned_off_action))
            }
        }
    }
}
