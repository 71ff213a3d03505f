/*
 * Handles the switch to Wi-Fi pairing. It logs a click event through analytics and navigates to
 * the QR scan tutorial step, passing the view model's facility id.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.scan

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel
import androidx.navigation.fragment.findNavController
import bluetooth.permission.BluetoothScanViewModel
import bluetoothscan.ActionBluetoothScanFragmentToQRScanTutorialFragment as WifiPairDirections

class SwitchToWifiHandler(
    private val fragment: BluetoothScanFragment,
    private val viewModel: BluetoothScanViewModel,
) : () -> Unit {

    override fun invoke()
    {
        // The reported model is always SPRT_LH588, whatever device was scanned. The event goes
        // through analytics rather than the pair-track repository, so it carries no trace id.
        fragment.analytics.logVersionedEvent(
            "printer_pair_switch_wifi_pair_clicked", mapOf(
                "device_model" to CloudPrinterModel.SPRT_LH588.modelName,
                "pair_type" to "BLUETOOTH",
            )
        )

        val navController = fragment.findNavController()

        val action = fragment.let {
            WifiPairDirections(viewModel.facilityId)
        }

        navController.navigate(action)
    }
}
