// Stand-in for a Stripe Terminal SDK internal (no registry serves the SDK): only what the tree's
// built files use. The system services reader discovery scans with.
package com.stripe.core.bbpos.hardware.dagger

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.content.Context
import android.hardware.usb.UsbManager

object BbposDiscoveryModule {
    fun provideBluetoothLeScanner(adapter: BluetoothAdapter): BluetoothLeScanner = adapter.bluetoothLeScanner

    fun provideUsbManager(context: Context): UsbManager = context.getSystemService(UsbManager::class.java)
}
