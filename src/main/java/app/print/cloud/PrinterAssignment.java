/*
 * Value type pairing a printer, its print-queue credentials and its status;
 * ImmutablePrinterAssignment implements it and rejects a null for any of the three.
 */
package app.print.cloud;

import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterStatus;
import com.zaldavan.internal.android.cloudprint.CloudPrintCredentials;

import org.immutables.value.Value;

@Value.Immutable(builder = false)
@Value.Style(allParameters = true)
public abstract class PrinterAssignment {

    public abstract PrinterInfo getPrinterInfo();

    public abstract CloudPrintCredentials getPrintQueue();

    public abstract PrinterStatus getPrinterStatus();

    @Override
    public final String toString() {
        // Renders only the uuid, base URL and printer error, so assignments that differ elsewhere
        // print alike.
        return String.format("printer=%s, queue=%s, status=%s",
                getPrinterInfo().uuid(), getPrintQueue().baseUrl(), getPrinterStatus().printerError());
    }
}
