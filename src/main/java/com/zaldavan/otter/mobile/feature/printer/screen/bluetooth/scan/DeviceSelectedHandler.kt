/*
 * Handles the user picking a scanned Bluetooth device. It derives a printer model from the device
 * name, records a selection event with a trace id, and navigates to the Wi-Fi selection step.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.scan

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel
import bluetooth.permission.BluetoothScanViewModel
import bluetoothscan.ActionBluetoothScanFragmentToOneClickWifiSelectedFragment as PrinterPairDirections
import androidx.navigation.fragment.findNavController

class DeviceSelectedHandler(
    private val fragment: BluetoothScanFragment,
    private val viewModel: BluetoothScanViewModel,
) : (String) -> Unit {

    override fun invoke(deviceName: String)
    {
        val model = fragment.let {
            // The model is chosen only by name prefix: "P584…" maps to GPRINTER_584, and any
            // other name maps to SPRT_LH588.
            if (deviceName.startsWith("P584"))
            {
                CloudPrinterModel.GPRINTER_584
            } else
            {
                CloudPrinterModel.SPRT_LH588
            }
        }

        // The trace id is read from the same repository, which ties this event to the other
        // pairing events that carry that id.
        fragment.printerPairTrackRepository.trackEvents(
            "printer_pair_bt_device_selected", mapOf(
                "device_model" to model.modelName,
                "device_number" to deviceName,
                "pair_type" to "BLUETOOTH",
                "trace_id" to fragment.printerPairTrackRepository.traceId,
            )
        )

        // The fragment must be inside a navigation host when the click arrives.
        val navController = fragment.findNavController()

        val selection = fragment.let {
            // For example, "P584-01" produces the arguments (GPRINTER_584, facilityId, "P584-01"),
            // and "LH588X" produces (SPRT_LH588, facilityId, "LH588X").
            PrinterPairDirections(
                model,
                viewModel.facilityId,
                deviceName,
            )

        }

        navController.navigate(selection)
    }

}
