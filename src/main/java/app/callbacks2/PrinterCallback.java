package app.callbacks2;

import com.zaldavan.android.print.PrinterStatus;

/**
 * Status of one Epson printer, as its status monitor reports it: the value type behind
 * EpsonPrinterStatus, read through the PrinterStatus accessors.
 */
public abstract class PrinterCallback implements PrinterStatus {
}
