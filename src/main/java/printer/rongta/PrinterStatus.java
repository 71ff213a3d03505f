/*
 * Immutable printer status that reports itself ready only when its online state is ONLINE.
 */
package printer.rongta;

import org.immutables.value.Value;

@Value.Immutable(copy = false)
public abstract class PrinterStatus implements com.zaldavan.android.print.PrinterStatus {
    @Override
    public final boolean isPrinterReady() {
        return this.printerOnline() == com.zaldavan.android.print.PrinterStatus.OnlineState.ONLINE;
    }
}
