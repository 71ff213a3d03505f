/*
 * Plugs Rongta thermal printers into the shared printer SDK base: it saves and deletes printers
 * through a repository, scans for nearby ones and builds a per-printer object graph. scanPrinters
 * wraps the RongtaDelegate's state stream so the scan starts on subscribe and stop work runs on
 * termination or disposal. createDriver gives one RTPrinter handle to both the RongtaPrinter
 * driver and the BluetoothConnector. It also hands the PrinterStatusTracker's write callback to
 * the connector, so finished writes settle the driver's pending jobs.
 */
package printer.rongta;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import app.printer5.DiffItemsMapperKt;
import com.rt.printerlibrary.factory.printer.ThermalPrinterFactory;
import app.printer.PrinterDatabaseSource;
import app.printer.PrinterFilter;
import com.zaldavan.android.print.BluetoothSignalMonitor;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterMarker;
import com.zaldavan.android.print.PrinterWorker;
import com.zaldavan.internal.android.print.repository.Repository;
import com.valrerio.otter_merchant.R;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import com.google.common.collect.ImmutableList;
import print.event.EventSource;
import scope.LifecycleScope;
import format.PrintFormat;
import vendor.ModelVendorFilter;
import printer.sdk.AbstractPrinterSdk;
import net.jodah.failsafe.RetryPolicy;
import com.rt.printerlibrary.printer.RTPrinter;
import com.rt.printerlibrary.utils.ConnectListener;

import java.time.Clock;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RongtaPrinterSdk extends AbstractPrinterSdk {
    /**
     * Vendor entry shared by all instances, pairing the Rongta logo and name with
     * RongtaModels.models; it is also passed to the base class.
     */
    public static final ModelVendorFilter model = new ModelVendorFilter(R.drawable.ic_rongta_logo, "Rongta", RongtaModels.models);
    public final Clock clock;
    public final PrinterMarker repository;
    public final EventSource store;
    /**
     * Starts true and is the value isEnabled reports.
     */
    public final AtomicBoolean enabled = new AtomicBoolean(true);
    public final RongtaDelegate connection;
    public final Scheduler scheduler;

    public RongtaPrinterSdk(Context context, PrinterMarker repository, EventSource store, RongtaDelegate connection, Scheduler scheduler, Clock clock) {
        // The base class receives a PrinterDatabaseSource labelled "Rongta" that runs on the
        // RxJava io scheduler, not on the scheduler that addPrinter and removePrinter use.
        super(context, store, new PrinterDatabaseSource(io.reactivex.rxjava3.schedulers.Schedulers.io(), repository, "Rongta"), RongtaPrinterSdk.model);
        this.store = store;
        this.connection = connection;
        this.clock = clock;
        this.repository = repository;
        this.scheduler = scheduler;
    }

    @Override
    public final String getLogTag() {
        return "RongtaPrinterSDK";
    }

    @Override
    public final Observable<Set<PrinterInfo>> scanPrinters(PrinterFilter filter) {
        RongtaDelegate connection = this.connection;
        ObservableHide states = connection.observeState();
        io.reactivex.rxjava3.functions.Function operator = DiffItemsMapperKt.getDiffItemsMapper();
        // Each state the delegate emits goes through the shared diff mapper before filtering.
        ObservableMap operated = new ObservableMap<>(states, operator);
        // Items pass only while started reads true; the item itself is not examined.
        io.reactivex.rxjava3.functions.Predicate function = item -> started.get();
        ObservableFilter switched = new ObservableFilter<>(operated, function);
        // Subscribing calls connection.attach(filter), so the scan begins only once a subscriber
        // arrives.
        io.reactivex.rxjava3.functions.Consumer<io.reactivex.rxjava3.disposables.Disposable> callback = d -> connection.attach(filter);
        io.reactivex.rxjava3.functions.Action action = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
        // On error or completion the pipeline runs StopRunnable with mode 0; disposing this inner
        // stage runs the empty action.
        Observable scan = new ObservableDoOnLifecycle<>(switched, callback, action).doOnTerminate(new StopRunnable(connection, 0));
        StopRunnable stopAction = new StopRunnable(connection, 1);
        io.reactivex.rxjava3.functions.Consumer consumer = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer();
        // The outer stage runs StopRunnable with mode 1 on disposal, so a subscriber who cancels
        // triggers mode 1 and a terminating stream triggers mode 0. The final map only casts each
        // item to a set.
        return new ObservableDoOnLifecycle<>(scan, consumer, stopAction).map(set -> (Set<PrinterInfo>) set);
    }

    @Override
    public final void onStartup() {
    }

    @Override
    public final io.reactivex.rxjava3.core.Completable removePrinter(PrinterInfo printerInfo) {
        // repository must be a Repository or the cast throws; subscribeOn runs the deletion on the
        // injected scheduler.
        return ((Repository) repository).deletePrinter(printerInfo).subscribeOn(scheduler);
    }

    @Override
    public final io.reactivex.rxjava3.core.Completable addPrinter(PrinterInfo printerInfo) {
        // The same cast rule applies as in removePrinter, and the save runs on the injected
        // scheduler.
        return ((Repository) repository).savePrinter(printerInfo).subscribeOn(scheduler);
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled.get();
    }

    @Override
    public final PrinterWorker<?> createDriver(PrinterInfo printerInfo) {
        final Clock clock = this.clock;
        // The tracker and the controller share this one LifecycleScope.
        final LifecycleScope commandSet = new LifecycleScope();
        final RTPrinter handle = new ThermalPrinterFactory().create();
        final ImmutableList<PrintFormat> supportedProtocols = RongtaPrinter.SUPPORTED_PROTOCOLS;
        // With zero max retries, a failed attempt under this policy is not retried.
        final RetryPolicy<Void> connectionHandler = new RetryPolicy<>();
        connectionHandler.withMaxRetries(0);
        final RongtaPrinter driver = new RongtaPrinter(handle, this.store, printerInfo, connectionHandler);
        final WriteListener jobListener = driver.jobListener;
        final Context context = this.context;
        // getSystemService("bluetooth") returns the BluetoothManager that this line casts to
        // before taking its adapter.
        final BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService("bluetooth")).getAdapter();
        final BluetoothSignalMonitor signalMonitor = new BluetoothSignalMonitor(printerInfo, 30, context, adapter, io.reactivex.rxjava3.schedulers.Schedulers.io());
        // The driver's job listener is passed in so the tracker's writeCallback can reach the
        // driver's pending job queue.
        final PrinterStatusTracker printerStatusTracker = new PrinterStatusTracker(printerInfo, (RongtaPrinter.JobListener) jobListener, clock, commandSet, signalMonitor);
        final ConnectListener writeCallback = printerStatusTracker.writeCallback;
        // The connector shares the RTPrinter handle with the driver and receives the tracker's
        // writeCallback, which ties finished writes back to queued jobs.
        final BluetoothConnector connector = new BluetoothConnector(printerInfo, handle, writeCallback, context, printerStatusTracker, io.reactivex.rxjava3.schedulers.Schedulers.computation(), BluetoothAdapter.getDefaultAdapter());
        return new RongtaPrinterController(printerInfo, clock, driver, printerStatusTracker, connector, commandSet);
    }
}
