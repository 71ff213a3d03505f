/*
 * An unchecked exception whose message says that Bluetooth is not turned on.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.scan.ui

class BleTurnOffException : RuntimeException("Ble not turned on")
