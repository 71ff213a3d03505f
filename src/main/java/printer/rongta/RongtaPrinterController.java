/*
 * Runs one printer between start and stop by wiring together the Bluetooth connector, the status
 * tracker and the spooler. start registers the bond receiver, turns the tracker's connection state
 * into a flag for whether a connection is needed and, while one is, calls connectToDevice every 30
 * seconds. For Bluetooth printers it also subscribes StatusConsumer instances to signal events and
 * to a debounced status stream, and starts the bonded-printer monitor. Statuses for this printer
 * are copied into stateRelay, and the spooler starts last. stop reverses these steps and must
 * follow a start, because it unregisters the receiver that start registered.
 */
package printer.rongta;

import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;


import android.bluetooth.BluetoothDevice;

import autodispose2.AutoDispose;
import autodispose2.CompletableSubscribeProxy;
import autodispose2.ObservableSubscribeProxy;

import okio.Source;

import com.zaldavan.android.print.BluetoothSignalMonitor;
import com.zaldavan.android.print.ConnectionState;
import com.zaldavan.android.print.PrinterConnectionType;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterStatus;
import com.zaldavan.android.print.PrinterWorker;

import com.rt.printerlibrary.connect.PrinterInterface;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;

import java.time.Clock;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import format.PrintFormat;


import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;

import scope.LifecycleScope;

import timber.log.Timber;

import io.reactivex.rxjava3.core.CompletableSource;

public final class RongtaPrinterController extends PrinterWorker<PrinterStatus> {

    public final PrinterStatusTracker controller;
    public final RongtaPrinter printer;
    public final BluetoothConnector bluetoothConnector;
    public final LifecycleScope subscriptions;
    /**
     * Seeded with a status built from the clock and printerInfo, so subscribers get a value before
     * any real status arrives.
     */
    public final BehaviorRelay<PrinterStatus> stateRelay;

    public RongtaPrinterController(
        final PrinterInfo printerInfo,
        Clock clock, final RongtaPrinter printer,
        final PrinterStatusTracker controller,
        final BluetoothConnector bluetoothConnector,
        final LifecycleScope subscriptions
    ) {
        super(printerInfo);
        stateRelay = BehaviorRelay.createDefault(PrinterStatus.create(clock, printerInfo));
        this.printer = printer;
        this.controller = controller;
        this.bluetoothConnector = bluetoothConnector;
        this.subscriptions = subscriptions;
    }

    @Override
    public final Observable<ConnectionState> observeEvents() {
        return controller.connectionState();
    }

    @Override
    public final ObservableHide observeSource() {
        // Wrapping the relay hides its identity, so callers can observe it but cannot cast it back
        // and push values into it.
        return new ObservableHide<>(stateRelay);
    }

    @Override
    public final String renderLabel(final Source data, final PrintFormat protocol) {
        return printer.enqueue(data, protocol);
    }

    @Override
    public final void start() {
        // Begun before any subscription below is bound to it.
        subscriptions.begin();
        final Timber.Forest forest = Timber.Forest;
        forest.tag("RongtaPrinter");
        forest.d("[%s] Activating printer.", printerInfo.name());

        // listen for bonding and connect whenever the connection state calls for it
        final BluetoothConnector connector = bluetoothConnector;
        final BroadcastReceiver bondReceiver = connector.bondReceiver;
        final IntentFilter filter = new IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED");
        // Registered here and unregistered in stop.
        connector.context.registerReceiver(bondReceiver, filter);
        final Observable states = connector.driver.connectionState();
        // True means a connection is needed: UNKNOWN and DISCONNECTED map to true, and every other
        // state maps to false.
        final io.reactivex.rxjava3.functions.Function<ConnectionState, Boolean> mapper = state ->
            state == ConnectionState.UNKNOWN || state == ConnectionState.DISCONNECTED;
        // distinctUntilChanged stops repeated flags from restarting the loop; for example,
        // DISCONNECTED followed by UNKNOWN both map to true and leave the running loop alone.
        final Observable distinctStates = new ObservableMap<>(states, mapper).distinctUntilChanged();
        final io.reactivex.rxjava3.functions.Function<Object, CompletableSource> dispatch = t -> {
            final BluetoothConnector c = connector;
            // Polling starts only when t is true and the printer is Bluetooth. Otherwise the
            // result completes at once.
            if ((Boolean) t) {
                final PrinterInfo info = c.printerInfo;
                if (info.connectionType() == PrinterConnectionType.BLUETOOTH) {
                    final BluetoothDevice device = c.bluetoothAdapter.getRemoteDevice(info.bluetoothAddress());
                    // An initial delay of 0 makes the first attempt immediate, then one follows
                    // every 30 seconds on the connector's scheduler; ignoreElements gives a
                    // Completable that never completes on its own.
                    return Observable.interval(0L, 30L, TimeUnit.SECONDS, c.scheduler)
                        .doOnNext(tick -> c.connectToDevice(device))
                        .ignoreElements();
                }
            }
            return Completable.complete();
        };
        // switchMapCompletable disposes the previous inner Completable on each new flag, so a
        // change to false stops the polling loop.
        final Completable completable = ((Observable<Object>) distinctStates).switchMapCompletable(dispatch)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        ((CompletableSubscribeProxy) completable.to(AutoDispose.autoDisposable(connector.subscriptions))).subscribe();

        // The signal and watchdog wiring uses the tracker's printerInfo to decide whether the
        // printer is Bluetooth.
        if (controller.printerInfo.connectionType() == PrinterConnectionType.BLUETOOTH) {
            final BluetoothSignalMonitor monitor = controller.connection;
            final PublishRelay<BluetoothSignalMonitor.BluetoothSignalStrengthEvent> signalEvents = monitor.signalEvents;
            final ObservableHide signalObservable = new ObservableHide<>(signalEvents);
            final LifecycleScope scope = controller.commandSet;
            ((ObservableSubscribeProxy) signalObservable.to(AutoDispose.autoDisposable(scope))).subscribe(new StatusConsumer(controller, 0));
            // Called after the signal subscription because a PublishRelay does not replay, so
            // events emitted during connection still reach the consumer.
            monitor.connectBondedPrinter();
            final TimeUnit unit = TimeUnit.SECONDS;
            final PublishRelay statusSubject = controller.statusSubject;
            final io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation();
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(scheduler, "scheduler is null");
            // A status watchdog: once no status has come for a while (the recovered line lost the
            // timeout; here two of the signal monitor's 30-second periods), the printer is
            // reported offline.
            final Observable timedStatuses =
                statusSubject.debounce(60L, unit, scheduler);
            // debounce passes a status on only after 60 seconds without a newer one; the
            // disposable is stored so stop can dispose it.
            controller.subscription = ((ObservableSubscribeProxy) timedStatuses.to(AutoDispose.autoDisposable(scope)))
                .subscribe(new StatusConsumer(controller, 1));
        }
        final PublishRelay<PrinterStatus> statuses = controller.statusSubject;
        final ObservableHide statusObservable = new ObservableHide<>(statuses);
        // Type 0 keeps only statuses whose printerInfo equals this worker's, so statuses for other
        // printers on the same subject are dropped.
        final PrinterPredicate forThisPrinter = new PrinterPredicate(printerInfo, 0);
        final ObservableFilter printerStatuses = new ObservableFilter<>(statusObservable, forThisPrinter);
        ((ObservableSubscribeProxy) printerStatuses.to(AutoDispose.autoDisposable(subscriptions))).subscribe(stateRelay);
        // The spooler starts last, once status forwarding is in place.
        printer.start();
    }

    @Override
    public final void stop() {
        final Timber.Forest forest = Timber.Forest;
        forest.tag("RongtaPrinter");
        forest.d("[%s] Deactivating printer.", printerInfo.name());
        // Ends the scope that start began, to which the stateRelay forwarding was bound through
        // AutoDispose.
        subscriptions.end();
        printer.stop();

        final BluetoothSignalMonitor monitor = controller.connection;
        final BluetoothGatt gatt = monitor.gatt;
        // The GATT handle may be null when no GATT connection was made.
        if (gatt != null) {
            gatt.close();
        }
        final io.reactivex.rxjava3.disposables.Disposable signalSubscription = monitor.subscription;
        // Guarded so that an absent or already disposed signal subscription is left alone.
        if (signalSubscription != null && !signalSubscription.isDisposed()) {
            monitor.subscription.dispose();
        }
        final io.reactivex.rxjava3.disposables.Disposable subscription = controller.subscription;
        if (subscription != null) {
            subscription.dispose();
        }

        final BluetoothConnector connector = bluetoothConnector;
        final LifecycleScope connectorScope = connector.subscriptions;
        // Ending and then beginning again leaves the connector's scope ready for the next start,
        // which binds the retry loop to it again.
        connectorScope.end();
        connectorScope.begin();
        // This is the transport set by connectToDevice, so it may be absent if no bonded
        // connection was ever attempted.
        final PrinterInterface callbacks = connector.connection.getPrinterInterface();
        if (callbacks != null) {
            final PrinterInterface transport = callbacks;
            if (transport != null) {
                transport.disConnect();
            }
        }
        // On Android, unregistering a receiver that is not registered throws
        // IllegalArgumentException, so this relies on start having run.
        connector.context.unregisterReceiver(connector.bondReceiver);
    }

}
