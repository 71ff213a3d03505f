/*
 * Turns the Epson SDK's connection and status callbacks, failed connect events and Bluetooth
 * signal readings for one printer into two replayed streams: a connection state and a status
 * snapshot. The constructor registers one MonitorEventListener on the driver as both its status
 * and its error listener, and that listener owns both relays. Each event builds a new
 * MonitoredStatus from the last one, copying every field the event does not change, so the status
 * relay always holds a complete reading stamped with the clock.
 */
package app.callbacks2;

import com.epson.epos2.ConnectionListener;
import com.epson.epos2.printer.Printer;
import com.epson.epos2.printer.StatusChangeListener;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.zaldavan.android.print.BluetoothSignalMonitor;
import com.zaldavan.android.print.ConnectionState;
import com.zaldavan.android.print.PrinterConnectionSource;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterStatus.CoverState;
import com.zaldavan.android.print.PrinterStatus.OnlineState;
import com.zaldavan.android.print.PrinterStatus.PaperState;
import com.zaldavan.android.print.PrinterStatus.SignalStrength;

import io.reactivex.rxjava3.core.Observable;

import print.event.EventSource;

import scope.LifecycleScope;

import java.time.Clock;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Watches one Epson printer: the SDK's connection and status events, failed connect events of
 * the event source and Bluetooth signal readings update its connection state and its status.
 * EpsonPrinter starts and stops it.
 */
public final class PrinterMonitor implements PrinterConnectionSource<PrinterCallback> {

    /**
     * Taken from the driver once, in the constructor; every status snapshot carries this same
     * info.
     */
    public final PrinterInfo printerInfo;

    /**
     * Stamps createdAtMs on every status, including the initial all-unknown one built when the
     * listener is created.
     */
    public final Clock clock;

    /** Connect events of every printer; start() subscribes to the failed ones of this printer. */
    public final EventSource eventSource;

    public final BluetoothSignalMonitor signalMonitor;

    /** Guards starting and stopping the monitor. */
    public final Object lock = new Object();

    public final AtomicBoolean started = new AtomicBoolean(false);

    /** Scope of the subscriptions made while the monitor is started. */
    public final LifecycleScope scope = new LifecycleScope();

    /**
     * Holds both relays, so the connection state and the status live here rather than in the
     * monitor's own fields.
     */
    public final MonitorEventListener listener;

    public PrinterMonitor(final PrinterDriver printer, final Clock clock, final EventSource eventSource,
                          final BluetoothSignalMonitor signalMonitor) {
        this.printerInfo = printer.printerInfo;
        this.clock = clock;
        this.eventSource = eventSource;
        this.signalMonitor = signalMonitor;
        // Must come after printerInfo and clock are assigned: the listener's initial status reads
        // both, and an earlier call would find them null.
        this.listener = new MonitorEventListener();
        // The SDK reports connection events and status changes of the printer to the listener.
        printer.setStatusListener(listener);
        printer.setErrorListener(listener);
    }

    @Override
    public Observable<ConnectionState> connectionState() {
        // hide() stops callers from casting back to the relay and pushing states; being a
        // BehaviorRelay, a new subscriber gets the latest state at once, UNKNOWN before any event.
        return listener.connectionStates.hide();
    }

    /**
     * Keeps the last connection state and the last status; a new status is published for each
     * change.
     */
    public final class MonitorEventListener implements ConnectionListener, StatusChangeListener {

        /** Unknown until the first connection event, which counts as disconnected. */
        public final BehaviorRelay<ConnectionState> connectionStates =
                BehaviorRelay.createDefault(ConnectionState.UNKNOWN);

        /**
         * Starts with every state UNKNOWN and a null signal time, which the MonitoredStatus
         * constructor turns into the epoch.
         */
        public final BehaviorRelay<PrinterCallback> callbacks =
                BehaviorRelay.createDefault(new MonitoredStatus(printerInfo, OnlineState.UNKNOWN,
                        CoverState.UNKNOWN, PaperState.UNKNOWN, SignalStrength.UNKNOWN, null,
                        clock.millis()));

        @Override
        public void onConnection(final Object deviceObj, final int eventType) {
            // RECONNECTING maps to RECONNECTING and RECONNECT to CONNECTED; any other event type
            // counts as a disconnect and also publishes an offline status with cover and paper
            // unknown.
            switch (eventType) {
                case ConnectionListener.EVENT_RECONNECTING:
                    onConnectionStateChanged(ConnectionState.RECONNECTING);
                    break;
                case ConnectionListener.EVENT_RECONNECT:
                    onConnectionStateChanged(ConnectionState.CONNECTED);
                    break;
                default:
                    onConnectionStateChanged(ConnectionState.DISCONNECTED);
                    onStatusChanged(OnlineState.OFFLINE, CoverState.UNKNOWN, PaperState.UNKNOWN);
                    break;
            }
        }

        @Override
        public void onPtrStatusChange(final Printer printerObj, final int eventType) {
            // Read before the switch so each case can carry over the fields it does not change;
            // the cast relies on the relay holding a MonitoredStatus, as every value this class
            // puts there is one.
            final MonitoredStatus last = (MonitoredStatus) callbacks.getValue();
            switch (eventType) {
                case Printer.EVENT_ONLINE:
                    // The monitor reports the printer online only while it is connected.
                    onConnectionStateChanged(ConnectionState.CONNECTED);
                    // Cover and paper are carried over, so after a disconnect they stay UNKNOWN
                    // until their own events arrive.
                    onStatusChanged(OnlineState.ONLINE, last.printerCoverOpen, last.printerPaperStatus);
                    break;
                case Printer.EVENT_OFFLINE:
                // Power-off is reported like offline and leaves the connection state unchanged.
                case Printer.EVENT_POWER_OFF:
                    onStatusChanged(OnlineState.OFFLINE, last.printerCoverOpen, last.printerPaperStatus);
                    break;
                case Printer.EVENT_COVER_CLOSE:
                    onStatusChanged(last.printerOnline, CoverState.CLOSED, last.printerPaperStatus);
                    break;
                case Printer.EVENT_COVER_OPEN:
                    onStatusChanged(last.printerOnline, CoverState.OPEN, last.printerPaperStatus);
                    break;
                case Printer.EVENT_PAPER_OK:
                    onStatusChanged(last.printerOnline, last.printerCoverOpen, PaperState.PAPER_OK);
                    break;
                case Printer.EVENT_PAPER_EMPTY:
                    onStatusChanged(last.printerOnline, last.printerCoverOpen, PaperState.PAPER_EMPTY);
                    break;
                default:
                    // Any other event type publishes no new status.
                    break;
            }
        }

        /** A failed connect attempt leaves the printer disconnected. */
        public void onConnectFailed() {
            onConnectionStateChanged(ConnectionState.DISCONNECTED);
            onStatusChanged(OnlineState.OFFLINE, CoverState.UNKNOWN, PaperState.UNKNOWN);
        }

        public void onSignalStrength(final BluetoothSignalMonitor.BluetoothSignalStrengthEvent event) {
            final MonitoredStatus last = (MonitoredStatus) callbacks.getValue();
            // Only the signal strength and its time change; the time comes from the reading
            // itself, while createdAtMs comes from the clock.
            callbacks.accept(new MonitoredStatus(printerInfo, last.printerOnline, last.printerCoverOpen,
                    last.printerPaperStatus, SignalStrength.fromDbm(event.getBluetoothSignalStrength()),
                    event.getTimeUpdated(), clock.millis()));
        }

        public void onConnectionStateChanged(final ConnectionState state) {
            // A BehaviorRelay emits every accepted value, so repeating the same state publishes it
            // again.
            connectionStates.accept(state);
        }

        private void onStatusChanged(final OnlineState online, final CoverState cover, final PaperState paper) {
            final MonitoredStatus last = (MonitoredStatus) callbacks.getValue();
            // Keeps the last signal strength and its time, so status events never erase a
            // Bluetooth reading.
            callbacks.accept(new MonitoredStatus(printerInfo, online, cover, paper,
                    last.bluetoothSignalStrength, last.bluetoothSignalStrengthLastUpdated, clock.millis()));
        }
    }

    /** One status reading; power comes from the wall, so no battery level is known. */
    static final class MonitoredStatus extends PrinterCallback {
        final PrinterInfo printerInfo;
        final OnlineState printerOnline;
        final CoverState printerCoverOpen;
        final PaperState printerPaperStatus;
        final SignalStrength bluetoothSignalStrength;
        final ZonedDateTime bluetoothSignalStrengthLastUpdated;
        final long createdAtMs;

        MonitoredStatus(final PrinterInfo printerInfo, final OnlineState printerOnline,
                        final CoverState printerCoverOpen, final PaperState printerPaperStatus,
                        final SignalStrength bluetoothSignalStrength,
                        final ZonedDateTime bluetoothSignalStrengthLastUpdated, final long createdAtMs) {
            this.printerInfo = printerInfo;
            this.printerOnline = printerOnline;
            this.printerCoverOpen = printerCoverOpen;
            this.printerPaperStatus = printerPaperStatus;
            this.bluetoothSignalStrength = bluetoothSignalStrength;
            // A missing signal time becomes the epoch (zero milliseconds, UTC), so
            // bluetoothSignalStrengthLastUpdated never returns null.
            this.bluetoothSignalStrengthLastUpdated = bluetoothSignalStrengthLastUpdated != null
                    ? bluetoothSignalStrengthLastUpdated
                    : ZonedDateTime.ofInstant(Instant.ofEpochMilli(0L), java.time.ZoneOffset.UTC);
            this.createdAtMs = createdAtMs;
        }

        @Override public PrinterInfo printerInfo() { return printerInfo; }
        @Override public long createdAtMs() { return createdAtMs; }
        @Override public CoverState printerCoverOpen() { return printerCoverOpen; }
        /**
         * -1.0 stands for no battery reading; hasPower below is always true.
         */
        @Override public double batteryLevel() { return -1.0; }
        @Override public boolean hasPower() { return true; }

        /** Ready when online with the cover closed and paper in. */
        @Override
        public boolean isPrinterReady() {
            // Example: after a disconnect and then EVENT_ONLINE the status is ONLINE, UNKNOWN,
            // UNKNOWN, so this stays false until both a cover-close and a paper-ok event arrive;
            // any paper state other than empty or unknown counts as paper in.
            return OnlineState.ONLINE == printerOnline && CoverState.CLOSED == printerCoverOpen
                    && PaperState.PAPER_EMPTY != printerPaperStatus && PaperState.UNKNOWN != printerPaperStatus;
        }

        @Override public OnlineState printerOnline() { return printerOnline; }
        @Override public AcAdapterStatus acAdapterStatus() { return AcAdapterStatus.UNKNOWN; }
        @Override public PaperState printerPaperStatus() { return printerPaperStatus; }
        /**
         * No failure detail is kept, so this is always null.
         */
        @Override public PrinterFailure printerError() { return null; }
        @Override public SignalStrength bluetoothSignalStrength() { return bluetoothSignalStrength; }
        @Override public ZonedDateTime bluetoothSignalStrengthLastUpdated() { return bluetoothSignalStrengthLastUpdated; }
    }
}
