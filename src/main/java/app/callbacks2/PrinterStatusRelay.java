/*
 * Wraps another EventSource: every emit and stream call goes straight to the delegate. Its only
 * other state is the firmwareSnapshots relay, which EpsonPrinter.start subscribes to while
 * firmware is unknown. FirmwareSnapshot pairs fetched firmware info with the printer info it was
 * fetched for and derives an updated info from the two.
 */
package app.callbacks2;

import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterInfoImpl;
import com.epson.epos2.printer.EpsonExtendedFirmwareInfo;

import io.reactivex.rxjava3.core.Observable;

import org.immutables.value.Value;

import print.event.AbstractConnectEvent;
import print.event.AbstractDisconnectEvent;
import print.event.AbstractPrintEvent;
import print.event.AbstractScanEvent;
import print.event.EventSource;
import print.event.HasVendor;
import print.event.ScanEvent;

import com.jakewharton.rxrelay3.PublishRelay;

/** Forwards all events to a delegate and publishes fetched firmware snapshots. */
public final class PrinterStatusRelay implements EventSource {

    public final EventSource delegate;

    public PrinterStatusRelay(final EventSource eventSink) {
        this.delegate = eventSink;
    }

    @Override
    public final void emitDisconnect(final AbstractDisconnectEvent disconnectEvent) {
        this.delegate.emitDisconnect(disconnectEvent);
    }

    @Override
    public final Observable<AbstractPrintEvent> printEventStream() {
        return this.delegate.printEventStream();
    }

    @Override
    public final void emitScan(final ScanEvent event) {
        this.delegate.emitScan(event);
    }

    @Override
    public final void emitPrint(final AbstractPrintEvent printEvent) {
        this.delegate.emitPrint(printEvent);
    }

    @Override
    public final Observable<AbstractConnectEvent> connectEventStream() {
        return this.delegate.connectEventStream();
    }

    @Override
    public final void emitConnect(final AbstractConnectEvent connectEvent) {
        this.delegate.emitConnect(connectEvent);
    }

    @Override
    public final Observable<AbstractScanEvent> scanEventStream() {
        return this.delegate.scanEventStream();
    }

    /**
     * A PublishRelay keeps no values, so a snapshot published before a subscriber arrives is not
     * delivered to that subscriber.
     */
    public final PublishRelay<FirmwareSnapshot> firmwareSnapshots = PublishRelay.create();

    /**
     * Immutables generates the implementation; copy = false turns off its with-style copy methods.
     */
    @Value.Immutable(copy = false)
    public abstract static class FirmwareSnapshot implements HasVendor {

        public abstract EpsonExtendedFirmwareInfo firmwareInfo();

        public abstract PrinterInfo basePrinterInfo();

        @Value.Lazy
        public PrinterInfo printerWithFirmware() {
            final EpsonExtendedFirmwareInfo value = firmwareInfo();
            if (value == null) {
                return basePrinterInfo();
            }
            final PrinterInfoImpl.Builder result = new PrinterInfoImpl.Builder();
            result.from(basePrinterInfo());
            result.serialNumber = value.serialNumber();
            result.firmwareVersion = value.firmwareVersion();
            return result.build();
        }

        @Override
        @Value.Derived
        public String vendor() {
            return basePrinterInfo().vendor();
        }
    }

}
