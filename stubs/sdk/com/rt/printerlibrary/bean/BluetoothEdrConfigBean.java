/*
 * Stand-in for the Rongta printer library's Bluetooth connection settings: the device to connect.
 */
package com.rt.printerlibrary.bean;

import android.bluetooth.BluetoothDevice;

public class BluetoothEdrConfigBean {
    public BluetoothDevice bluetoothDevice;

    public BluetoothEdrConfigBean(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    @Override
    public String toString() {
        return "BluetoothEdrConfigBean{" + bluetoothDevice + "}";
    }
}
