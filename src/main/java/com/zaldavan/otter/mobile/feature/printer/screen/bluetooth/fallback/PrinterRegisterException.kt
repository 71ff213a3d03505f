/*
 * An unchecked exception whose message getter returns null on every call.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.fallback

class PrinterRegisterException : RuntimeException() {
    override val message: String? get() = null
}
