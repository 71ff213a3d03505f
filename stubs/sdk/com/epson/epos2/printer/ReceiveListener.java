/*
 * Stand-in for the Epson ePOS2 SDK's print result callback (code 0 = printed).
 */
package com.epson.epos2.printer;

public interface ReceiveListener {
    void onPtrReceive(Printer printerObj, int code, PrinterStatusInfo status, String printJobId);
}
