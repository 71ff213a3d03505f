/*
 * Stand-in for the Epson ePOS2 SDK's status change callback of the printer monitor
 * (Printer.EVENT_* values).
 */
package com.epson.epos2.printer;

public interface StatusChangeListener {
    void onPtrStatusChange(Printer printerObj, int eventType);
}
