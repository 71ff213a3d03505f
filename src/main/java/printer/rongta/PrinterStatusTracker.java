/*
 * Keeps the live status of one Rongta printer and publishes it to subscribers. Two relays carry
 * the output: statusSubject pushes each new status snapshot, and connectionSubject holds the
 * latest connection state and replays it to new subscribers. StatusConsumer shares the mutable
 * snapshot, signalStrength and lastUpdated fields: it rebuilds the snapshot on signal events and
 * calls emitOffline otherwise. writeCallback links printer write completions back to the driver's
 * queue of pending jobs, settling at most one job per completion.
 */
package printer.rongta;

import android.util.Pair;


import com.zaldavan.android.print.BluetoothSignalMonitor;
import com.zaldavan.android.print.PrinterConnectionSource;
import com.zaldavan.android.print.ConnectionState;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterStatus.OnlineState;
import com.zaldavan.android.print.PrinterStatus.SignalStrength;
import io.reactivex.rxjava3.core.Observable;
import print.event.OperationResult;
import print.event.PrintEvent;
import scope.LifecycleScope;
import com.rt.printerlibrary.utils.ConnectListener;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import timber.log.Timber;
import java.util.Objects;
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide;

public final class PrinterStatusTracker implements PrinterConnectionSource<com.zaldavan.android.print.PrinterStatus> {
    public final PrinterInfo printerInfo;
    /**
     * The field is typed as WriteListener, but the constructor always sets it from a
     * RongtaPrinter.JobListener, which is what lets writeCallback cast it back.
     */
    public final WriteListener callback;
    public final LifecycleScope commandSet;
    public final Clock clock;
    public final BluetoothSignalMonitor connection;
    public final com.jakewharton.rxrelay3.PublishRelay<com.zaldavan.android.print.PrinterStatus> statusSubject;
    public final com.jakewharton.rxrelay3.BehaviorRelay<ConnectionState> connectionSubject;
    /**
     * Holds the last status built by emitOffline or StatusConsumer and is null until a snapshot is
     * first built. StatusConsumer's signal branch ignores events while it is null.
     */
    public PrinterStatus snapshot;
    public SignalStrength signalStrength;
    public ZonedDateTime lastUpdated;
    public io.reactivex.rxjava3.disposables.Disposable subscription;
    public final ConnectListener writeCallback;

    public PrinterStatusTracker(final PrinterInfo printerInfo, final RongtaPrinter.JobListener callback, final Clock clock, final LifecycleScope commandSet, final BluetoothSignalMonitor connection) {
        super();
        this.signalStrength = SignalStrength.UNKNOWN;
        // Until a signal event arrives, the last-update time is the Unix epoch in the device's
        // zone, so an offline status built early carries that time.
        this.lastUpdated = ZonedDateTime.ofInstant(Instant.EPOCH, ZoneId.systemDefault());
        this.subscription = null;
        this.statusSubject = com.jakewharton.rxrelay3.PublishRelay.create();
        // BehaviorRelay replays its latest value, so a subscriber that joins before any connection
        // change still gets UNKNOWN at once. statusSubject is a PublishRelay and delivers only
        // snapshots emitted after subscription.
        this.connectionSubject = com.jakewharton.rxrelay3.BehaviorRelay.createDefault(ConnectionState.UNKNOWN);
        // Completes the oldest pending print job once the printer reports a finished write.
        this.writeCallback = new ConnectListener() {
            @Override
            public final void onPrinterWritecompletion(Object channel) {
                // Timber's tag applies to the next log call only, so it must come right before the
                // i call.
                Timber.Forest forest = Timber.Forest;
                forest.tag("Rongta");
                forest.i("onPrinterWritecompletion: %s", channel);
                WriteListener listener = PrinterStatusTracker.this.callback;
                if (listener != null) {
                    RongtaPrinter printer = ((RongtaPrinter.JobListener) listener).printer;
                    // Each write completion settles at most one job. With nothing queued it only
                    // logs, and a null poll result is skipped.
                    if (!printer.pendingJobs.isEmpty()) {
                        Pair pair = (Pair) printer.pendingJobs.poll();
                        if (pair != null) {
                            // Each queued pair holds the job's SingleSubject first and its job id
                            // second. onSuccess hands the waiting caller a SUCCESS PrintEvent
                            // tagged with that id and the printer's info.
                            io.reactivex.rxjava3.subjects.SingleSubject subject = (io.reactivex.rxjava3.subjects.SingleSubject) pair.first;
                            PrintEvent.PrintEventBuilder eventBuilder = new PrintEvent.PrintEventBuilder();
                            eventBuilder.setResult(OperationResult.SUCCESS);
                            eventBuilder.setPrinterInfo(printer.printerInfo);
                            eventBuilder.setPrintJobId((String) pair.second);
                            subject.onSuccess(eventBuilder.build());
                        }
                    }
                }
            }
        };
        this.printerInfo = printerInfo;
        this.callback = callback;
        this.clock = clock;
        this.commandSet = commandSet;
        this.connection = connection;
    }

    @Override
    public final Observable<ConnectionState> connectionState() {
        final com.jakewharton.rxrelay3.BehaviorRelay<ConnectionState> connectionSubject = this.connectionSubject;
        // Wrapping the relay in ObservableHide stops callers from casting back to it and pushing
        // states into it.
        return new ObservableHide<>(connectionSubject);
    }

    /**
     * Publishes a status that shows the printer offline, then marks the connection DISCONNECTED.
     * It fills only printerInfo, the online flag, the creation time and the cached signal fields;
     * the rest stay at builder defaults. Objects.requireNonNull throws a NullPointerException
     * naming the field if any of these is null.
     */
    public final void emitOffline() {
        final ImmutableRongtaPrinterStatus.Builder builder = new ImmutableRongtaPrinterStatus.Builder();
        builder.printerOnline = OnlineState.OFFLINE;
        // Clears bit 0x2 of initBits alongside printerOnline. Starting from 0x7, the three masks
        // here leave 0x5, then 0x4, then 0x0.
        builder.initBits &= 0xFFFFFFFFFFFFFFFDL;
        final PrinterInfo printerInfo = this.printerInfo;
        Objects.requireNonNull(printerInfo, "printerInfo");
        builder.printerInfo = printerInfo;
        builder.initBits &= 0xFFFFFFFFFFFFFFFEL;
        builder.createdAtMs = this.clock.millis();
        builder.initBits &= 0xFFFFFFFFFFFFFFFBL;
        final SignalStrength signalStrength = this.signalStrength;
        Objects.requireNonNull(signalStrength, "bluetoothSignalStrength");
        builder.bluetoothSignalStrength = signalStrength;
        final ZonedDateTime lastUpdated = this.lastUpdated;
        Objects.requireNonNull(lastUpdated, "bluetoothSignalStrengthLastUpdated");
        builder.bluetoothSignalStrengthLastUpdated = lastUpdated;
        // The snapshot is stored before publishing so StatusConsumer's signal branch can copy it
        // later. The status goes out before the DISCONNECTED state does.
        this.snapshot = builder.build();
        this.statusSubject.accept(this.snapshot);
        this.connectionSubject.accept(ConnectionState.DISCONNECTED);
    }
}
