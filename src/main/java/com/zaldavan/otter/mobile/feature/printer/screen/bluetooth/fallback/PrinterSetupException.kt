/*
 * An unchecked exception with no message or cause; callers tell it apart by type.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.fallback

class PrinterSetupException : RuntimeException()
