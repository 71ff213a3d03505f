/*
 * A zero-argument callback that moves the scan fragment's navigation up one level, used as the
 * screen's back action.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.scan

import androidx.navigation.fragment.findNavController

class NavigateUpAction(private val receiver: BluetoothScanFragment) :
    () -> Unit {

    override fun invoke()
    {
        // Delegate to the receiver: navigate up.
        receiver
            .findNavController()
            .navigateUp()
    }
}
