/*
 * Wraps an Epson SDK Printer as a PrinterDriver. The constructor derives the connection string
 * from the PrinterInfo and builds the monitor, connector, spooler and firmware reader, which all
 * share one PrinterStatusRelay. start() wires them up in a fixed order: first the monitor's
 * failure and Bluetooth signal streams, then the connector's automatic reconnect pipeline, then a
 * one-time firmware read when the firmware version or serial number is unknown, and finally the
 * spooler, which waits for that read's snapshot. stop() tears these parts down and issues one
 * disconnect. The remaining methods are thin Epson SDK calls used by those helpers, and connect
 * and disconnect are serialized on the static printLock.
 */
package app.callbacks2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.graphics.Bitmap;


import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;

import annotations.PrintFlag;

import com.google.common.base.Strings;
import com.google.common.collect.Range;

import com.zaldavan.android.print.PrinterWorker;
import com.zaldavan.android.print.BluetoothSignalMonitor;
import com.zaldavan.android.print.ConnectionState;
import com.zaldavan.android.print.PrinterConnectionType;
import com.zaldavan.android.print.PrinterInfo;
import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.Printer;

import okio.Source;



import io.reactivex.rxjava3.core.Observable;
import com.epson.epos2.printer.EpsonExtendedFirmwareInfo;
import print.event.ConnectEvent;
import print.event.OperationResult;
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import format.PrintFormat;


import com.jakewharton.rxrelay3.PublishRelay;
import com.jakewharton.rxrelay3.BehaviorRelay;

import net.jodah.failsafe.RetryPolicy;

import scope.LifecycleScope;

import java.time.Clock;
import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.concurrent.Semaphore;

import timber.log.Timber;

public final class EpsonPrinter extends PrinterDriver {

    /** Serializes connecting and disconnecting across all Epson printers. */
    public static final Semaphore printLock = new Semaphore(1);

    /** Timeout used when sending print data. */
    public final int timeoutMs;

    /**
     * Epson SDK handle that the command methods below forward to; setPrintMode and disconnect hold
     * printLock while using it.
     */
    public final Printer printer;

    /** Scope of the subscriptions made while the driver is started. */
    public final LifecycleScope disposables = new LifecycleScope();

    /** Printer connection target string. */
    public final String connectionAddress;

    /** Printer connection monitor. */
    public final PrinterMonitor monitor;

    /** Connects to the printer. */
    public final EpsonPrinterConnector connector;

    /** Runs print commands, retrying on Epos2Exception. */
    public final PrinterSpooler reconnectHelper;

    /** Fetches the firmware info when it is unknown. */
    public final PrintJob firmwareChecker;

    /**
     * Shared event hub handed to the spooler, monitor, connector and firmware reader; start() also
     * listens on its firmwareSnapshots before it starts the spooler.
     */
    public final PrinterStatusRelay relay;

    /**
     * Throws Epos2Exception when the connection type is not one of the handled cases, or when a
     * network printer has neither a MAC nor an IP address. retryPolicy becomes the maximum number
     * of connect retries.
     */
    public EpsonPrinter(final Printer epsonPrinter, final PrinterInfo info,
                        final Clock appClock, final @PrintFlag int retryPolicy, final PrinterStatusRelay relay, final Context context) throws Epos2Exception {
        super(info);

        this.printer = epsonPrinter;

        // Only sendImage reads this value, as the sendData timeout.
        timeoutMs = 30000;

        // The connection string picks the SDK transport by prefix: USB is just "USB:", Bluetooth
        // is "BT:" plus the printer's bluetoothAddress, and the three network types are "TCPS:" or
        // "TCP:" plus the MAC or IP.
        switch (info.connectionType()) {
            case USB:
                connectionAddress = "USB:";
                break;
            case BLUETOOTH:
                final StringBuilder address = new StringBuilder();
                address.append("BT:");
                address.append(info.bluetoothAddress());
                connectionAddress = address.toString();
                break;
            case WIFI:
            case ETHERNET:
            case NETWORK: {
                final StringBuilder addressBuilder = new StringBuilder();
                final String connectionProtocol;
                // useSecureConnection only picks the prefix; the host part is chosen below.
                if (info.useSecureConnection()) {
                    connectionProtocol = "TCPS:";
                } else {
                    connectionProtocol = "TCP:";
                }
                addressBuilder.append(connectionProtocol);
                // The MAC address is preferred over the IP address.
                if (!Strings.isNullOrEmpty(info.networkMacAddress())) {
                    addressBuilder.append(info.networkMacAddress());
                } else if (!Strings.isNullOrEmpty(info.ipAddress())) {
                    addressBuilder.append(info.ipAddress());
                } else {
                    // Without either identifier there is no usable network target, so construction
                    // fails here.
                    throw new Epos2Exception(1);
                }

                connectionAddress = addressBuilder.toString();
                break;
            }
            default:
                throw new Epos2Exception(15);
        }

        // Spooler policy: only Epos2Exception is retried, with at most 2 retries 200 ms apart, so
        // a failing command runs up to 3 times.
        final RetryPolicy retryBuilder = new RetryPolicy<>();
        retryBuilder.handle(Arrays.asList(new Class[]{Epos2Exception.class}));
        retryBuilder.withMaxRetries(2);
        retryBuilder.withDelay(Duration.of(200L, ChronoUnit.MILLIS));
        reconnectHelper = new PrinterSpooler(retryBuilder, this, relay);
        this.relay = relay;

        final BluetoothSignalMonitor signalMonitor;
        // The signal monitor is built for every connection type, so a Bluetooth system service is
        // required even for USB or network printers.
        final BluetoothManager btManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        final BluetoothAdapter adapter = btManager.getAdapter();
        signalMonitor = new BluetoothSignalMonitor(info, 120,
                context, adapter, Schedulers.io());

        monitor = new PrinterMonitor(this, appClock, relay, signalMonitor);

        // Connector policy: a ConnectEvent counts as a failure only when its result is RETRY, so a
        // SUCCESS or FAILURE event ends the attempt loop in PrinterConnectFunction at once.
        final RetryPolicy delayConfig = new RetryPolicy<>();
        delayConfig.withMaxRetries(retryPolicy);
        delayConfig.handleResultIf(event -> OperationResult.RETRY == ((ConnectEvent) event).result);

        // The delay between connection retries ranges from 100 to 500 ms.
        final ChronoUnit delayUnit = ChronoUnit.MILLIS;
        // These checks confirm that 100 ms is below 500 ms and that the fresh policy has no fixed
        // or backoff delay yet. A violation throws before withDelay sets a random delay between
        // the two bounds.
        com.google.common.base.Preconditions.checkNotNull(delayUnit, "chronoUnit");
        final Duration delayMin = Duration.of(100L, delayUnit);
        final Duration delayMax = Duration.of(500L, delayUnit);
        com.google.common.base.Preconditions.checkArgument(delayMin.toNanos() < delayMax.toNanos(), "delayMin must be less than delayMax");
        final Duration delay = delayConfig.getDelay();
        com.google.common.base.Preconditions.checkState(delay == null || delay.equals(Duration.ZERO), "Delays have already been set");
        com.google.common.base.Preconditions.checkState(delayConfig.getMaxDelay() == null, "Backoff delays have already been set");
        delayConfig.withDelay(100L, 500L, delayUnit);

        final io.reactivex.rxjava3.core.Scheduler connectScheduler = Schedulers.computation();
        final int retryDelay;
        // 10000 lies inside the closed range 1000 to 300000, so retryDelay is 10000; the connector
        // passes it to setPrintMode on each attempt.
        if (Range.closed(Integer.valueOf(1000), Integer.valueOf(300000)).contains(Integer.valueOf(10000))) {
            retryDelay = 10000;
        } else {
            retryDelay = -2;
        }
        // connectScheduler is only used by RetryFunction, to time the waits before retrying after
        // thrown errors.
        connector = new EpsonPrinterConnector(this, monitor, delayConfig, relay, connectScheduler, retryDelay);

        Range.closed(15000, 59999).contains(30000);
        // firmwareChecker.jobId is later handed to updateFirmware as the timeout for reading
        // firmware info.
        firmwareChecker = new PrintJob(30000, this, relay);
    }

    /**
     * Each part flips its own AtomicBoolean under its own lock. On a second start() the monitor
     * only logs, and the connector gets a manual reconnect request.
     */
    @Override
    public final void start() {
        // Opens the scope that owns the firmware read and the wait for its snapshot; stop() ends
        // it.
        disposables.begin();

        final PrinterMonitor monitor = this.monitor;
        final boolean monitorStarted;
        synchronized (monitor.lock) {
            monitorStarted = monitor.started.compareAndSet(false, true);
            if (!monitorStarted) {
                Timber.Forest.tag("EpsonPrinterMonitor");
                Timber.Forest.d("Already started.");
            } else {
                monitor.scope.begin();
                final Observable connectEvents = monitor.eventSource.connectEventStream();
                // Only FAILURE connect events reach listener.onConnectFailed; RETRY and SUCCESS
                // events are ignored by this subscription.
                final ObservableFilter filteredEvents = new ObservableFilter<>(connectEvents, event -> OperationResult.FAILURE == ((ConnectEvent) event).result);
                ((ObservableSubscribeProxy) AutoDispose.autoDisposable(monitor.scope).apply(filteredEvents))
                        .subscribe(event -> monitor.listener.onConnectFailed());
            }
        }
        // Signal readings are subscribed before connectBondedPrinter. A PublishRelay does not
        // replay, so readings emitted while connecting would otherwise be lost.
        if (monitorStarted && monitor.printerInfo.connectionType() == PrinterConnectionType.BLUETOOTH) {
            final BluetoothSignalMonitor signalMonitor = monitor.signalMonitor;
            final PublishRelay<BluetoothSignalMonitor.BluetoothSignalStrengthEvent> signalEvents = signalMonitor.signalEvents;
            final ObservableHide hiddenEvents = new ObservableHide<>(signalEvents);
            final ObservableSubscribeProxy proxy =
                    (ObservableSubscribeProxy) AutoDispose.autoDisposable(monitor.scope).apply(hiddenEvents);
            proxy.subscribe(event -> monitor.listener.onSignalStrength((BluetoothSignalMonitor.BluetoothSignalStrengthEvent) event));
            signalMonitor.connectBondedPrinter();
        }

        final EpsonPrinterConnector connector = this.connector;
        synchronized (connector.lock) {
            // If enabled is already true, the pipeline below is live. Pushing DISCONNECTED into
            // reconnectRequests passes its filter and triggers a fresh connect attempt.
            if (!connector.enabled.compareAndSet(false, true)) {
                Timber.Forest.tag("EpsonPrinterConnector");
                Timber.Forest.d("Requesting manual reconnect.");
                connector.reconnectRequests.accept(ConnectionState.DISCONNECTED);
            } else {
                // distinctUntilChanged drops repeated monitor states, so only a change into
                // UNKNOWN or DISCONNECTED starts an attempt; manual requests are merged after it
                // and always pass.
                final Observable mergedStates =
                        Observable.merge(connector.monitor.connectionState().distinctUntilChanged(), connector.reconnectRequests);
                final Observable observedStates = new ObservableFilter<>(mergedStates, state -> ConnectionState.UNKNOWN == state || ConnectionState.DISCONNECTED == state).observeOn(Schedulers.io());
                // switchMapSingle disposes the running attempt when a new trigger arrives, so at
                // most one connect sequence is active. Kind 1 selects the retried connect path.
                final Observable connects =
                        observedStates.switchMapSingle(
                                new PrinterConnectFunction(connector, 1));
                ((ObservableSubscribeProxy) AutoDispose.autoDisposable(connector.scope).apply(connects))
                        .subscribe(event -> { Timber.Forest.tag("EpsonPrinterConnector"); Timber.Forest.d("Connect -> %s", event); connector.eventSink.emitConnect((ConnectEvent) event); });
            }
        }

        // The firmware info is fetched once the printer is connected, and only when it is unknown.
        final PrintJob firmwareChecker = this.firmwareChecker;
        final PrinterWorker checkedPrinter = firmwareChecker.printer;
        final PrinterInfo checkedInfo = checkedPrinter.printerInfo;
        final String firmwareVersion = checkedInfo.firmwareVersion();
        final String serialNumber = checkedInfo.serialNumber();
        boolean firmwareUnknown = false;
        // A read runs when either value is missing. The cancelled flag acts as an in-progress
        // guard: compareAndSet lets only one read run at a time, and doFinally clears the flag
        // when that read ends, fails or is disposed.
        if (Strings.isNullOrEmpty(firmwareVersion) || Strings.isNullOrEmpty(serialNumber)) {
            if (firmwareChecker.cancelled.compareAndSet(false, true)) {
                final Observable events = checkedPrinter.observeEvents().observeOn(Schedulers.io());
                final Observable firstConnected =
                        new ObservableFilter<>(events, state -> ConnectionState.CONNECTED.equals(state)).take(1L);
                final Observable fetches =
                        firstConnected.switchMapSingle(
                                state -> {
                                    final PrintJob.FirmwareInfoListener callback = new PrintJob.FirmwareInfoListener();
                                    try {
                                        // updateFirmware reports through the callback's subject. A
                                        // synchronous Epos2Exception is routed into the same
                                        // subject, so firstOrError fails the Single instead of the
                                        // mapper throwing.
                                        firmwareChecker.printer.updateFirmware(firmwareChecker.jobId, callback);
                                    } catch (final Epos2Exception e) {
                                        callback.firmwareInfoSubject.onError(e);
                                    }
                                    return callback.firmwareInfoSubject.firstOrError();
                                });
                final Observable guardedFetches =
                        fetches.doFinally(
                                () -> firmwareChecker.cancelled.set(false));
                ((ObservableSubscribeProxy) AutoDispose.autoDisposable(disposables).apply(guardedFetches))
                        .subscribe(info -> firmwareChecker.listener.firmwareSnapshots.accept(ImmutableFirmwareSnapshot.of((EpsonExtendedFirmwareInfo) info, checkedInfo)),
                                error -> {
                                    // A failed read is published too, without firmware info, so the spooler still starts.
                                    Timber.Forest.tag("EpsonFirmwareReader");
                                    Timber.Forest.e((Throwable) error, "[%s] Failed to read firmware for printer.", checkedInfo.instanceId());
                                    firmwareChecker.listener.firmwareSnapshots.accept(ImmutableFirmwareSnapshot.of(null, checkedInfo));
                                });
            }
            // This is set even when another read is already running, so the spooler still waits
            // for a snapshot.
            firmwareUnknown = true;
        }

        if (firmwareUnknown) {
            final PublishRelay<PrinterStatusRelay.FirmwareSnapshot> snapshots = this.relay.firmwareSnapshots;
            final ObservableHide hiddenSnapshots = new ObservableHide<>(snapshots);
            // Snapshots whose basePrinterInfo differs from this driver's printerInfo are skipped,
            // and take(1) starts the spooler only once.
            final Observable firstMatching = new ObservableFilter<>(hiddenSnapshots, snapshot -> ((PrinterStatusRelay.FirmwareSnapshot) snapshot).basePrinterInfo().equals(printerInfo)).take(1L);
            ((ObservableSubscribeProxy) AutoDispose.autoDisposable(disposables).apply(firstMatching))
                    .subscribe(snapshot -> reconnectHelper.start());
        } else {
            // Firmware details are already known, so the spooler starts without waiting.
            reconnectHelper.start();
        }
    }

    /**
     * Undoes start() part by part; each part's compareAndSet makes a repeated stop() only log.
     */
    @Override
    public final void stop() {
        // Disposes the firmware read and the pending spooler start; the read's doFinally then
        // clears the cancelled guard.
        disposables.end();

        final EpsonPrinterConnector connector = this.connector;
        synchronized (connector.lock) {
            if (!connector.enabled.compareAndSet(true, false)) {
                Timber.Forest.tag("EpsonPrinterConnector");
                Timber.Forest.d("Already disconnected.");
            } else {
                // Ending the scope disposes the connect pipeline and cancels any in-flight
                // attempt; beginning it again readies the scope for the next start().
                connector.scope.end();
                connector.scope.begin();
                // The state read here decides the disconnect: DISCONNECTED skips the SDK call.
                // This subscription is not tied to any scope, so it completes even though the
                // connector is now disabled.
                final Observable lastState = connector.monitor.connectionState().take(1L).observeOn(Schedulers.io());
                final Observable disconnects = new ObservableMap<>(lastState, new PrinterConnectFunction(connector, 0));
                disconnects.subscribe(new PrinterEventConsumer(connector.eventSink, 0));
            }
        }

        final PrinterMonitor monitor = this.monitor;
        synchronized (monitor.lock) {
            if (!monitor.started.compareAndSet(true, false)) {
                Timber.Forest.tag("EpsonPrinterMonitor");
                Timber.Forest.d("Already stopped.");
            } else {
                monitor.scope.end();
                // The signal link to the bonded printer and its readings end too; the next start()
                // connects it again.
                final BluetoothSignalMonitor signalMonitor = monitor.signalMonitor;
                if (signalMonitor.gatt != null) {
                    signalMonitor.gatt.close();
                }
                if (signalMonitor.subscription != null && !signalMonitor.subscription.isDisposed()) {
                    signalMonitor.subscription.dispose();
                }
            }
        }
        // Runs without waiting for the disconnect, which proceeds on an io thread.
        reconnectHelper.stop();
    }

    @Override
    public final Observable<ConnectionState> observeEvents() {
        // The connector's reconnect pipeline reads this same monitor stream.
        return this.monitor.connectionState();
    }

    @Override
    public final ObservableHide observeSource() {
        // ObservableHide keeps callers from casting back to the relay and pushing into it.
        // BehaviorRelay gives each new subscriber the latest callback first.
        final BehaviorRelay<PrinterCallback> callbacks = this.monitor.listener.callbacks;
        return new ObservableHide<>(callbacks);
    }

    @Override
    public final String renderLabel(final Source printerHomePresenter, final PrintFormat printJob) {
        // Printing is queued on the spooler, so it runs under the Epos2Exception retry policy
        // built in the constructor.
        return reconnectHelper.enqueue(printerHomePresenter, printJob);
    }

    @Override
    public final void connect() {
        // Only clears the command buffer. The connection itself is opened by setPrintMode, which
        // PrinterConnectFunction calls right after this.
        this.printer.clearCommandBuffer();
    }

    @Override
    public final void setPrintMode(final int mode) throws Epos2Exception {
        try {
            // acquireUninterruptibly ignores thread interrupts, and the finally block frees the
            // permit even when connect throws.
            printLock.acquireUninterruptibly();
            this.printer.clearCommandBuffer();
            // mode is forwarded as the second argument of Printer.connect; the connector passes
            // its retryDelayMs, which is 10000.
            this.printer.connect(connectionAddress, mode);
        } finally {
            printLock.release();
        }
    }

    @Override
    public final void disconnect() throws Epos2Exception {
        try {
            printLock.acquireUninterruptibly();
            // Uses the same static lock as setPrintMode, so this disconnect cannot overlap a
            // connect made through setPrintMode on any Epson printer.
            this.printer.disconnect();
        } finally {
            printLock.release();
        }
    }

    @Override
    public final void sendImage(final Bitmap bitmap) throws Epos2Exception {
        final PrinterInfo info = printerInfo;
        Timber.Forest.tag("EpsonPrinter");
        Timber.Forest.d("[%s] Sending printer commands.", info.uuid());

        final Printer p = printer;
        // The image and the cut are buffered inside one transaction and sent with a single
        // sendData call bounded by timeoutMs. endTransaction runs even when a step throws an
        // Epos2Exception, which then propagates.
        p.beginTransaction();
        try {
            // The whole bitmap is added from its top-left corner, with width and height taken from
            // the bitmap itself.
            printer.addImage(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), 1,
                    0, 0, -2.0,
                    2);
            p.addCut(1);
            p.sendData(timeoutMs);
        } finally {
            p.endTransaction();
        }

        Timber.Forest.tag("EpsonPrinter");
        Timber.Forest.d("[%s] Commands sent!", info.uuid());
    }

    @Override
    public final void updateFirmware(final int timeoutMs, final PrintJob.FirmwareInfoListener firmwareInfoListener) throws Epos2Exception {
        // Asynchronous: the SDK answers through firmwareInfoListener, which start() turns into a
        // Single.
        printer.getPrinterFirmwareInfo(timeoutMs, firmwareInfoListener);
    }

    @Override
    public final void setStatusListener(PrinterMonitor.MonitorEventListener epsonStatusListener) {
        // Routes SDK connection events to the given monitor listener.
        printer.setConnectionEventListener(epsonStatusListener);
    }

    @Override
    public final void setReceiveListener(PrinterSpooler.PrinterReceiveListener epsonReceiveListener) {
        printer.setReceiveEventListener(epsonReceiveListener);
    }

    @Override
    public final void setErrorListener(PrinterMonitor.MonitorEventListener epsonErrorListener) {
        // Installs the SDK status change listener, so status changes reach the given monitor
        // listener.
        printer.setStatusChangeEventListener(epsonErrorListener);
    }

    @Override
    public final void reset() throws Epos2Exception {
        // Starts the SDK status monitor. EpsonPrinterConnector.startMonitor calls this after each
        // connect and maps its Epos2Exception to a RETRY event.
        printer.startMonitor();
    }

}
