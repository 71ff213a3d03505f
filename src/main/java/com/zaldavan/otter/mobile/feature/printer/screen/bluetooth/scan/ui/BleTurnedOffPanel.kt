/*
 * Wraps the Bluetooth-off content in the app's surface and passes both click callbacks through
 * unchanged.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.scan.ui

import androidx.compose.runtime.Composable
import app.ui.AppSurface

@Composable
fun BleTurnedOffPanel(
    onBackClick: () -> Unit,
    onActionClick: () -> Unit,
)
{
    AppSurface {
        BleTurnedOffContent(
            onBackClick = onBackClick,
            onActionClick = onActionClick
        )
    }
}
