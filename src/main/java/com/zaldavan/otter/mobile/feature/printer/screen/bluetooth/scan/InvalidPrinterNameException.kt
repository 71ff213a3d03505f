/*
 * An unchecked exception type with no message or cause.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.scan

class InvalidPrinterNameException : RuntimeException()
