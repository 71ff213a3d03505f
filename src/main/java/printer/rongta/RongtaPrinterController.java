/*
 * Runs one printer: start wires the status, connection and Bluetooth streams and starts the
 * spooler, and stop tears the same pieces down. Statuses from the tracker's statusSubject are
 * filtered to this printer and pushed into stateRelay, which observeSource exposes, while
 * connection state comes straight from the tracker. Subscriptions made in start are bound to
 * LifecycleScope objects, so stop ends those scopes and closes the GATT connection, the transport
 * and the bond receiver by hand. start must precede stop, because stop unregisters the receiver
 * that start registers.
 */
package printer.rongta;

import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;


import app.dispatch.DispatchFunction;

import autodispose2.AutoDispose;
import autodispose2.CompletableSubscribeProxy;
import autodispose2.ObservableSubscribeProxy;

import bytesource.ByteSource;

import com.zaldavan.android.print.BluetoothSignalMonitor;
import com.zaldavan.android.print.ConnectionState;
import com.zaldavan.android.print.PrinterConnectionType;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterStatus;
import com.zaldavan.android.print.PrinterWorker;

import connection.callback.ConnectionCallbacks;
import connection.callback.DefaultConnectionCallbacks;
import connection.transport.Transport;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.completable.o_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;

import java.time.Clock;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import print.protocol.PrintProtocol;

import printing.MappingFunction;

import relays.StreamRelay;
import relays.ValueRelay;

import scope.LifecycleScope;

import timber.log.Timber;

import util.ReaderUtils;

public final class RongtaPrinterController extends PrinterWorker<PrinterStatus> {

    public final PrinterStatusTracker controller;
    public final RongtaPrinter printer;
    public final BluetoothConnector bluetoothConnector;
    public final LifecycleScope subscriptions;
    /**
     * Seeded with PrinterStatus.create(clock, printerInfo), so observers of observeSource get a
     * status before the tracker reports any.
     */
    public final ValueRelay<PrinterStatus> stateRelay;

    public RongtaPrinterController(
        final PrinterInfo printerInfo,
        Clock clock, final RongtaPrinter printer,
        final PrinterStatusTracker controller,
        final BluetoothConnector bluetoothConnector,
        final LifecycleScope subscriptions
    ) {
        super(printerInfo);
        stateRelay = ValueRelay.createDefault(PrinterStatus.create(clock, printerInfo));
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
        // Wrapping hides the relay's identity, so callers can only observe and cannot push
        // statuses into it.
        return new ObservableHide<>(stateRelay);
    }

    @Override
    public final String renderLabel(final ByteSource data, final PrintProtocol protocol) {
        // Label data is queued on the spooler, and the returned string comes from enqueue.
        return printer.enqueue(data, protocol);
    }

    @Override
    public final void start() {
        // Opened first so the status subscription at the end of start can bind to it.
        subscriptions.begin();
        final Timber.Forest forest = Timber.Forest;
        forest.tag("RongtaPrinter");
        forest.d("[%s] Activating printer.", printerInfo.name());

        // listen for bonding and connect whenever the connection state calls for it
        final BluetoothConnector connector = bluetoothConnector;
        final BroadcastReceiver bondReceiver = connector.bondReceiver;
        final IntentFilter filter = new IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED");
        // Must be paired with the unregisterReceiver call in stop.
        connector.context.registerReceiver(bondReceiver, filter);
        // Connection-state changes from the connector's driver are mapped and passed, together
        // with the connector, to a DispatchFunction. The resulting completable runs on the io
        // scheduler and is bound to the connector's own scope, which stop ends.
        final Observable states = connector.driver.connectionState();
        final MappingFunction mapper = new MappingFunction(4);
        final io.reactivex.rxjava3.internal.operators.observable.n_2 distinctStates = new ObservableMap<>(states, mapper).k();
        final DispatchFunction dispatch = new DispatchFunction(5, connector);
        final o_2 completable = new io.reactivex.rxjava3.internal.operators.mixed.j_2<>(distinctStates, dispatch)
            .i(io.reactivex.rxjava3.schedulers.Schedulers.io());
        ((CompletableSubscribeProxy) AutoDispose.a(connector.subscriptions).d(completable)).subscribe();

        // Signal monitoring and the timed status subscription exist only for Bluetooth printers.
        // For other connection types only the filtered status stream below is wired.
        if (controller.printerInfo.connectionType() == PrinterConnectionType.BLUETOOTH) {
            final BluetoothSignalMonitor monitor = controller.connection;
            final StreamRelay<BluetoothSignalMonitor.SignalEvent> signalEvents = monitor.signalEvents;
            final ObservableHide signalObservable = ReaderUtils.distinct(signalEvents, signalEvents);
            final LifecycleScope scope = controller.scope;
            ((ObservableSubscribeProxy) AutoDispose.a(scope).c(signalObservable)).subscribe(new StatusConsumer(controller, 0));
            // Called after the signal-event subscription is made, so its consumer is already in
            // place when the connection attempt starts.
            monitor.connectBondedPrinter();
            final TimeUnit unit = TimeUnit.SECONDS;
            final StreamRelay statusSubject = controller.statusSubject;
            final io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation();
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(scheduler, "scheduler is null");
            final io.reactivex.rxjava3.internal.operators.observable.k_2 timedStatuses =
                new io.reactivex.rxjava3.internal.operators.observable.k_2<>(statusSubject, unit, scheduler);
            // Kept in controller.subscription because stop disposes it directly.
            controller.subscription = ((ObservableSubscribeProxy) AutoDispose.a(scope).c(timedStatuses))
                .subscribe(new StatusConsumer(controller, 1));
        }
        final StreamRelay<PrinterStatus> statuses = controller.statusSubject;
        final ObservableHide statusObservable = ReaderUtils.distinct(statuses, statuses);
        final PrinterPredicate forThisPrinter = new PrinterPredicate(printerInfo, 0);
        // Type 0 drops statuses whose printerInfo differs from this controller's.
        final ObservableFilter printerStatuses = new ObservableFilter<>(statusObservable, forThisPrinter);
        ((ObservableSubscribeProxy) AutoDispose.a(subscriptions).c(printerStatuses)).subscribe(stateRelay);
        // The spooler starts only after every stream is wired.
        printer.start();
    }

    @Override
    public final void stop() {
        final Timber.Forest forest = Timber.Forest;
        forest.tag("RongtaPrinter");
        forest.d("[%s] Deactivating printer.", printerInfo.name());
        // Ends the scope that start opened and bound the status subscription to.
        subscriptions.end();
        printer.stop();

        final BluetoothSignalMonitor monitor = controller.connection;
        final BluetoothGatt gatt = monitor.gatt;
        // Each of these is checked before closing because, for a non-Bluetooth printer, start
        // never subscribes the timed statuses or calls connectBondedPrinter.
        if (gatt != null) {
            gatt.close();
        }
        final io.reactivex.rxjava3.disposables.Disposable signalSubscription = monitor.signalSubscription;
        if (signalSubscription != null && !signalSubscription.c()) {
            monitor.signalSubscription.a();
        }
        final io.reactivex.rxjava3.disposables.Disposable subscription = controller.subscription;
        if (subscription != null) {
            subscription.a();
        }

        final BluetoothConnector connector = bluetoothConnector;
        final LifecycleScope connectorScope = connector.subscriptions;
        // Ending and at once reopening the connector's scope releases the dispatch subscription
        // while leaving the scope usable. start never calls begin on it, and a later start binds
        // to it again.
        connectorScope.end();
        connectorScope.begin();
        final ConnectionCallbacks callbacks = connector.connection.callbacks;
        if (callbacks != null) {
            // The cast relies on connectToDevice, which always installs a
            // DefaultConnectionCallbacks.
            final Transport transport = ((DefaultConnectionCallbacks) callbacks).transport;
            if (transport != null) {
                transport.close();
            }
        }
        // Android rejects unregistering a receiver that is not registered, so stop must follow a
        // start.
        connector.context.unregisterReceiver(connector.bondReceiver);
    }

}
