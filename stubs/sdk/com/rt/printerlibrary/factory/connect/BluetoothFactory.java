/*
 * Stand-in for the Rongta printer library's factory of Bluetooth (classic, SPP) printer interfaces.
 */
package com.rt.printerlibrary.factory.connect;

import com.rt.printerlibrary.connect.BluetoothEdrInterface;
import com.rt.printerlibrary.connect.PrinterInterface;

public class BluetoothFactory {
    public PrinterInterface create() {
        return new BluetoothEdrInterface();
    }
}
