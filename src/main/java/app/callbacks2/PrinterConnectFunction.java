/*
 * Builds the RxJava steps of the reconnect pipeline. Kind 0 maps a ConnectionState to the
 * DisconnectEvent from EpsonPrinterConnector.disconnectPrinter. Other kinds map a trigger to a
 * Single that calls connect repeatedly under one Failsafe Execution. Thrown errors are retried by
 * RetryFunction after the policy's wait, while RETRY results are repeated until the Execution
 * allows no more. The last event wins, and failOnRetry reports an event that is still RETRY as
 * FAILURE. connect performs one attempt and turns Epson error statuses into reasons and vendor
 * codes.
 */
package app.callbacks2;

import com.zaldavan.android.print.ConnectionState;

import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.analytics.FailureReason;
import com.epson.epos2.Epos2Exception;
import print.event.ConnectEvent;
import print.event.OperationResult;
import com.zaldavan.android.print.PrinterError;
import java.util.Objects;
import java.util.concurrent.Callable;
import timber.log.Timber;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import net.jodah.failsafe.Execution;

/** Kind 0 disconnects the printer; any other kind runs a retried connect attempt. */
public final class PrinterConnectFunction implements Function {
    /**
     * Fixed at construction; EpsonPrinter uses 1 for connects and 0 for the disconnect on stop.
     */
    public final int kind;

    /** Backing connector service. */
    public final EpsonPrinterConnector connector;

    public PrinterConnectFunction(
            final EpsonPrinterConnector connector, final int kind) {
        this.kind = kind;
        this.connector = connector;
    }

    @Override
    public final Object apply(final Object o) {
        switch (kind) {
            case 0: {
                final ConnectionState state = (ConnectionState) o;
                return connector.disconnectPrinter(connector.printerInfo, state);
            }
            default: {
                // A fresh Execution per trigger gives each connect sequence its own retry count.
                // Both the error retries and takeUntil below use it, so they draw on the same
                // budget.
                final Execution retryHandler = new Execution<>(connector.retryConfig);
                final Callable connectCall = () -> connect(connector);
                final Single connectAttempt = new io.reactivex.rxjava3.internal.operators.single.SingleFromCallable(connectCall)
                        .retryWhen(new RetryFunction(connector, retryHandler, 0));
                // repeat resubscribes after every event, running connect again. takeUntil passes
                // each event to canRetryFor, which records it as an attempt, and stops after the
                // first event the policy will not retry, emitting that event too.
                final Flowable attempts = connectAttempt.repeat();
                final Flowable mappedAttempts = attempts.takeUntil(event -> !retryHandler.canRetryFor(event));
                // With a maximum of 3 retries, four RETRY events in a row end the loop and the
                // fourth is the last element. A SUCCESS or FAILURE event ends it at once, because
                // the policy only treats RETRY as a failure.
                final io.reactivex.rxjava3.core.Maybe lastAttempt = mappedAttempts.lastElement();
                final io.reactivex.rxjava3.core.Maybe result =
                        lastAttempt.map(PrinterConnectFunction::failOnRetry);
                // The loop completes only through takeUntil after an event, so lastElement has a
                // value whenever no error ends the stream.
                return result.toSingle();
            }
        }
    }

    /** A connect attempt still asking for a retry when the retries are spent has failed. */
    static Object failOnRetry(final Object o) {
        final ConnectEvent connectEvent = (ConnectEvent) o;
        // Events other than RETRY pass through unchanged.
        if (OperationResult.RETRY != connectEvent.result) {
            return connectEvent;
        }
        // The new event copies the reason, vendor code, user-intervention flag and printer info,
        // and changes only the result to FAILURE; a missing printerInfo throws
        // NullPointerException.
        final ConnectEvent.ConnectEventBuilder builder = new ConnectEvent.ConnectEventBuilder();
        builder.setResult(OperationResult.FAILURE);
        builder.vendorErrorCode = connectEvent.vendorErrorCode;
        builder.failureReason = connectEvent.failureReason;
        builder.requiresUserIntervention = connectEvent.isRequiresUserIntervention();
        builder.optBits |= 1L;
        builder.printerInfo = Objects.requireNonNull(connectEvent.getPrinterInfo(), "printerInfo");
        builder.initBits &= ~2L;
        return builder.build();
    }

    /**
     * One connect attempt: opens the connection and starts the printer's status monitor. Only
     * invalid parameters fail for good; every other Epson error asks for a retry.
     */
    static ConnectEvent connect(final EpsonPrinterConnector connector) {
        final String logId = connector.printerName;
        final ConnectEvent.ConnectEventBuilder builder = new ConnectEvent.ConnectEventBuilder();
        final PrinterInfo printerInfo = connector.printerInfo;
        Objects.requireNonNull(printerInfo, "printerInfo");
        builder.printerInfo = printerInfo;
        builder.initBits &= ~2L;
        try {
            Timber.Forest.tag("EpsonPrinterConnector");
            Timber.Forest.d("[%s] Connecting to printer.", logId);
            // startMonitor catches its own Epos2Exception, so this catch only sees errors from
            // connect and setPrintMode. A successful attempt returns startMonitor's event.
            connector.printer.connect();
            connector.printer.setPrintMode(connector.retryDelayMs);
            return connector.startMonitor(printerInfo);
        } catch (final Epos2Exception e) {
            // RETRY is the default for every status. Only status 1 overrides it with FAILURE,
            // which the connect policy does not retry.
            builder.setResult(OperationResult.RETRY);
            Timber.Forest.tag("EpsonPrinterConnector");
            switch (e.getErrorStatus()) {
                case 1:
                    Timber.Forest.d("[%s] An invalid parameter was passed.", logId);
                    builder.setResult(OperationResult.FAILURE);
                    builder.failureReason = FailureReason.INVALID_PARAMETERS;
                    builder.vendorErrorCode = PrintErrorCode.EPSON_CONNECT_INVALID_PARAMETERS;
                    break;
                case 2:
                    Timber.Forest.d("[%s] Failed to open device.", logId);
                    builder.failureReason = FailureReason.FAILED_TO_CONNECT;
                    builder.vendorErrorCode = PrintErrorCode.EPSON_CONNECT_CANNOT_OPEN_DEVICE;
                    break;
                case 3:
                    Timber.Forest.d("[%s] Connection timed out.", logId);
                    builder.failureReason = FailureReason.TIMED_OUT;
                    builder.vendorErrorCode = PrinterError.GENERIC_TIMED_OUT;
                    break;
                case 4:
                    Timber.Forest.d("[%s] Printer is out of memory.", logId);
                    builder.failureReason = FailureReason.PRINTER_OUT_OF_MEMORY;
                    builder.vendorErrorCode = PrintErrorCode.EPSON_CONNECT_OUT_OF_MEMORY;
                    break;
                case 5: {
                    Timber.Forest.d("[%s] Printer connection appears stale.", logId);
                    // The printer is still connected: that is reported before the retry.
                    final ConnectEvent.ConnectEventBuilder connected = new ConnectEvent.ConnectEventBuilder();
                    connected.setResult(OperationResult.SUCCESS);
                    connected.printerInfo = printerInfo;
                    connected.initBits &= ~2L;
                    // This extra SUCCESS goes straight to the event sink, outside the Single; the
                    // event this attempt returns is still RETRY.
                    connector.eventSink.emitConnect(connected.build());
                    builder.failureReason = FailureReason.FAILED_TO_CONNECT;
                    builder.vendorErrorCode = PrintErrorCode.EPSON_CONNECT_ILLEGAL_ERROR;
                    break;
                }
                case 6:
                    Timber.Forest.d("[%s] Error processing command.", logId);
                    builder.failureReason = FailureReason.PRINTER_INTERNAL_ERROR;
                    builder.vendorErrorCode = PrintErrorCode.EPSON_CONNECT_PROCESSING_ERROR;
                    break;
                case 7:
                    Timber.Forest.d("[%s] Printer not found.", logId);
                    builder.failureReason = FailureReason.PRINTER_NOT_FOUND;
                    builder.vendorErrorCode = PrintErrorCode.EPSON_CONNECT_DEVICE_NOT_FOUND;
                    break;
                case 8:
                    Timber.Forest.d("[%s] Printer is busy.", logId);
                    builder.failureReason = FailureReason.PRINTER_BUSY;
                    builder.vendorErrorCode = PrintErrorCode.EPSON_CONNECT_DEVICE_IS_BUSY;
                    break;
                case 9:
                    Timber.Forest.d("[%s] Printer type mismatched.", logId);
                    // Unlike status 1, status 9 keeps RETRY even though its reason is
                    // INVALID_PARAMETERS.
                    builder.failureReason = FailureReason.INVALID_PARAMETERS;
                    builder.vendorErrorCode = PrintErrorCode.EPSON_CONNECT_INVALID_DEVICE;
                    break;
                default:
                    Timber.Forest.d("[%s] An unknown error has occurred.", logId);
                    builder.failureReason = FailureReason.PRINTER_INTERNAL_ERROR;
                    builder.vendorErrorCode = PrintErrorCode.EPSON_CONNECT_UNKNOWN_ERROR;
                    break;
            }
            return builder.build();
        }
    }
}
