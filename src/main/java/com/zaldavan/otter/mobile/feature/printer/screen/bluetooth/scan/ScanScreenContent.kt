/*
 * Builds the scan screen from the fragment's scan view model and wires three navigation callbacks
 * that share that fragment and view model.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.scan

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import bluetooth.permission.BluetoothScanScreen
import bluetooth.permission.BluetoothScanViewModel

class ScanScreenContent(private val fragment: BluetoothScanFragment) {


    @Composable
    fun Content()
    {

        // ViewModelProvider(fragment) uses the fragment's default factory, so the first call
        // builds the view model there and later recompositions get the same stored instance.
        val scanViewModel = ViewModelProvider(
            fragment
        )[BluetoothScanViewModel::class.java]

        BluetoothScanScreen(
            viewModel = scanViewModel,
            navigateUp = NavigateUpAction(fragment),
            navigateNext = DeviceSelectedHandler(fragment, scanViewModel),
            navigateHotspotMode = SwitchToWifiHandler(fragment, scanViewModel),
        )
    }
}
