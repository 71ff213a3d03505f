/*
 * Holds the per-printer state of the reconnect pipeline that EpsonPrinter.start and stop drive: an
 * enabled flag guarded by a lock, a scope for the pipeline's subscriptions, and a relay for manual
 * reconnect requests. Its two operations wrap driver calls so that Epson errors come back as event
 * objects rather than exceptions. startMonitor finishes each connect attempt made by
 * PrinterConnectFunction, and disconnectPrinter serves the disconnect on stop. The retry policy
 * and scheduler fields are read by PrinterConnectFunction and RetryFunction to pace attempts.
 */
package app.callbacks2;

import com.zaldavan.android.print.ConnectionState;
import com.zaldavan.android.print.PrinterConnectionSource;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.analytics.FailureReason;
import com.epson.epos2.Epos2Exception;


import io.reactivex.rxjava3.core.Scheduler;

import print.event.AbstractConnectEvent;
import print.event.ConnectEvent;
import print.event.DisconnectEvent;
import print.event.EventSource;
import print.event.OperationResult;

import com.jakewharton.rxrelay3.PublishRelay;

import net.jodah.failsafe.RetryPolicy;

import scope.LifecycleScope;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;
import java.util.Objects;

public final class EpsonPrinterConnector {

    /** Owning device. */
    public final PrinterDriver printer;

    /** Used in operation log messages. */
    public final String printerName;

    /** Backing {@link PrinterMonitor}. */
    public final PrinterConnectionSource<PrinterCallback> monitor;

    /** Controls backoff and retries. */
    public final RetryPolicy<AbstractConnectEvent> retryConfig;

    /** Printer configuration and immutable traits. */
    public final PrinterInfo printerInfo;

    /** Streams publisher. */
    public final EventSource eventSink;

    /** Scheduler for retry delays. */
    public final Scheduler scheduler;

    /** Toggle for turning the connector on and off. */
    public final AtomicBoolean enabled = new AtomicBoolean(false);

    /** Guards starting and stopping the connector. */
    public final Object lock = new Object();

    /** Scope of the connection pipeline. */
    public final LifecycleScope scope = new LifecycleScope();

    /** Manual reconnect requests, merged with the monitor's connection states. */
    public final PublishRelay<ConnectionState> reconnectRequests = PublishRelay.create();

    /**
     * Passed by PrinterConnectFunction.connect to the driver's setPrintMode on every attempt;
     * EpsonPrinter supplies 10000.
     */
    public final int retryDelayMs;

    /**
     * printerInfo and printerName are read once from the driver here, so both reflect the driver's
     * info at construction time.
     */
    public EpsonPrinterConnector(
            final PrinterDriver printer,
            final PrinterMonitor baseMonitor,
            final RetryPolicy retryConfig,
            final EventSource eventSink,
            final io.reactivex.rxjava3.core.Scheduler scheduler,
            final int retryDelayMs) {
        this.printer = printer;
        this.printerInfo = printer.printerInfo;
        this.printerName = printerInfo.name();
        this.scheduler = scheduler;
        this.monitor = baseMonitor;
        this.retryConfig = retryConfig;
        this.eventSink = eventSink;
        this.retryDelayMs = retryDelayMs;
    }

    /**
     * Starts the printer's internal status monitor. Epson errors are not thrown to the caller;
     * they are turned into a RETRY result with a failure reason and a vendor error code.
     *
     * @return Success or retry.
     */
    public final ConnectEvent startMonitor(final PrinterInfo printerInfo) {
        // printerInfo is assigned directly and its init bit is cleared by hand right after, the
        // same pairing used by every builder in these files.
        final ConnectEvent.ConnectEventBuilder builder = new ConnectEvent.ConnectEventBuilder();
        builder.printerInfo = printerInfo;
        builder.initBits &= ~2L;

        try {
            Timber.Forest.tag("EpsonPrinterConnector");
            Timber.Forest.d("[%s] Starting printer status monitor.", printerName);
            // reset() starts the SDK status monitor; on EpsonPrinter this calls startMonitor.
            this.printer.reset();
            builder.setResult(OperationResult.SUCCESS);
            return builder.build();
        } catch (final Epos2Exception ex) {
            // Both branches return RETRY, so the connect policy counts a failed monitor start as a
            // retryable attempt. Status 5 only changes the reason to NOT_CONNECTED and picks a
            // different vendor code.
            switch (ex.getErrorStatus()) {
                case 5:
                    Timber.Forest.tag("EpsonPrinterConnector");
                    Timber.Forest.d("[%s] Printer connection has not been established!", printerName);

                    builder.setResult(OperationResult.RETRY);
                    builder.failureReason = FailureReason.NOT_CONNECTED;
                    builder.vendorErrorCode = PrintErrorCode.EPSON_CONNECT_NOT_CONNECTED_MONITORING_ERROR;
                    return builder.build();
                default:
                    Timber.Forest.tag("EpsonPrinterConnector");
                    Timber.Forest.d("[%s] Some other printer connection error has occurred!", printerName);

                    builder.setResult(OperationResult.RETRY);
                    builder.failureReason = FailureReason.PRINTER_INTERNAL_ERROR;
                    builder.vendorErrorCode = PrintErrorCode.EPSON_CONNECT_UNKNOWN_MONITORING_ERROR;
                    return builder.build();
            }
        }
    }

    /**
     * Disconnects from the printer unless it is already disconnected. Epson errors are not
     * thrown to the caller; they are turned into a result with a failure reason and a vendor
     * error code.
     *
     * @param printerInfo Must not be null.
     * @return Failure or success.
     */
    public final DisconnectEvent disconnectPrinter(final PrinterInfo printerInfo, final ConnectionState connectionState) {
        final DisconnectEvent.DisconnectEventBuilder response = new DisconnectEvent.DisconnectEventBuilder();
        // This check runs before the state shortcut, so a null printerInfo throws even for an
        // already disconnected printer.
        Objects.requireNonNull(printerInfo, "printerInfo");
        response.printerInfo = printerInfo;
        response.initBits &= ~2L;
        // An already disconnected state yields SUCCESS without calling the driver.
        if (ConnectionState.DISCONNECTED == connectionState) {
            response.setResult(OperationResult.SUCCESS);
            return response.build();
        }

        try {
            Timber.Forest.tag("EpsonPrinterConnector");
            Timber.Forest.d("[%s] Disconnecting from printer.", printerName);
            printer.disconnect();
            response.setResult(OperationResult.SUCCESS);
            return response.build();
        } catch (final Epos2Exception e) {
            // Status 5 means the connection is already gone, which is the goal of a disconnect, so
            // it counts as SUCCESS even though it is logged as an error.
            if (e.getErrorStatus() == 5) {
                Timber.Forest.tag("EpsonPrinterConnector");
                Timber.Forest.e(e, "[%s] Printer connection already stopped.", printerName);
                response.setResult(OperationResult.SUCCESS);
                return response.build();
            }

            // Every remaining status is a FAILURE, and the switch only picks the reason and vendor
            // code. For example, status 10 gives ALREADY_STOPPED with
            // EPSON_DISCONNECT_ALREADY_DISCONNECTED.
            response.setResult(OperationResult.FAILURE);
            switch (e.getErrorStatus()) {
                case 4:
                    Timber.Forest.tag("EpsonPrinterConnector");
                    Timber.Forest.e(e, "[%s] Printer is out of memory.", printerName);
                    response.failureReason = FailureReason.PRINTER_OUT_OF_MEMORY;
                    response.vendorErrorCode = PrintErrorCode.EPSON_DISCONNECT_OUT_OF_MEMORY;
                    return response.build();
                case 6:
                    Timber.Forest.tag("EpsonPrinterConnector");
                    Timber.Forest.d("[%s] Error processing command.", printerName);
                    response.failureReason = FailureReason.PRINTER_BUSY;
                    response.vendorErrorCode = PrintErrorCode.EPSON_DISCONNECT_PROCESSING_ERROR;
                    return response.build();
                case 10:
                    Timber.Forest.tag("EpsonPrinterConnector");
                    Timber.Forest.d("[%s] Unable to disconnect printer.", printerName);
                    response.failureReason = FailureReason.ALREADY_STOPPED;
                    response.vendorErrorCode = PrintErrorCode.EPSON_DISCONNECT_ALREADY_DISCONNECTED;
                    return response.build();
                default:
                    Timber.Forest.tag("EpsonPrinterConnector");
                    Timber.Forest.d("[%s] An unknown error has occurred.", printerName);
                    response.failureReason = FailureReason.PRINTER_INTERNAL_ERROR;
                    response.vendorErrorCode = PrintErrorCode.EPSON_DISCONNECT_UNKNOWN_ERROR;
            }
        }
        // Reached from the default case, with its reason and code already set.
        return response.build();
    }
}
