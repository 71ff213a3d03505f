package app.callbacks2;

import android.content.Context;

import app.printer.PrinterDatabaseSource;
import app.printer.PrinterFilter;

import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.Printer;
import com.zaldavan.android.print.PrinterController;
import com.zaldavan.android.print.PrinterCreationException;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterMarker;
import com.zaldavan.android.print.PrinterModel;
import com.zaldavan.android.print.PrinterWorker;
import com.zaldavan.internal.android.print.repository.Repository;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Clock;
import java.util.Set;

import print.event.EventSource;
import printer.epson.EpsonPrinter;
import printer.sdk.AbstractPrinterSdk;
import timber.log.Timber;

/**
 * Epson printer SDK: the saved Epson printers each get an {@link app.callbacks2.EpsonPrinter}
 * driver over the ePOS2 SDK's Printer; all of them report through one status relay, whose
 * firmware snapshots are saved back to the printer rows. Scans go through the Epson locator.
 */
public final class PrinterCallbackController extends AbstractPrinterSdk {

    public final Clock clock;

    /** Connection retries of each driver (the printer polling property). */
    public final int maxRetryAttempts;

    public final PrinterMarker repository;

    public final Scheduler scheduler;

    /** Discovers Epson printers; null while no Epson locator is given. */
    public final PrinterController locator;

    /** Shared by every driver of this SDK. */
    public final PrinterStatusRelay relay;

    public PrinterCallbackController(final Context context, final Clock clock, final int maxRetryAttempts,
                                     final EventSource eventSource, final PrinterMarker repository,
                                     final Scheduler scheduler, final PrinterController locator) {
        super(context, eventSource, new PrinterDatabaseSource(Schedulers.io(), repository, "Epson"), EpsonPrinter.model);
        this.clock = clock;
        this.maxRetryAttempts = maxRetryAttempts;
        this.repository = repository;
        this.scheduler = scheduler;
        this.locator = locator;
        this.relay = new PrinterStatusRelay(eventSource);
    }

    @Override
    public String getLogTag() {
        return "EpsonPrinterSDK";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Throws PrinterCreationException when the SDK rejects the printer (an unsupported connection
     * type or a network printer without an address).
     */
    @Override
    public PrinterWorker<?> createDriver(final PrinterInfo printerInfo) {
        try {
            // The printer series is the catalog model's vendor printer id; a model the catalog
            // doesn't know is driven as a TM-T88.
            final PrinterModel model = findPrinter(printerInfo.vendor(), printerInfo.printerModel());
            final int series = model != null ? Integer.valueOf(model.vendorPrinterId()) : Printer.TM_T88;
            final Printer printer = new Printer(series, Printer.MODEL_ANK, context);
            return new app.callbacks2.EpsonPrinter(printer, printerInfo, clock, maxRetryAttempts, relay, context);
        } catch (final Epos2Exception e) {
            throw new PrinterCreationException("Unable to create Epson printer " + printerInfo.name(), e);
        }
    }

    /** A fetched firmware version and serial number are saved to the printer's row. */
    @Override
    public void onStartup() {
        final Observable<PrinterInfo> updated = relay.firmwareSnapshots
                .filter(snapshot -> snapshot.firmwareInfo() != null)
                .map(PrinterStatusRelay.FirmwareSnapshot::printerWithFirmware);
        ((ObservableSubscribeProxy<PrinterInfo>) updated.to(AutoDispose.autoDisposable(disposables)))
                .subscribe(info -> ((Repository) repository).savePrinter(info).subscribeOn(scheduler).subscribe(
                        () -> { }, error -> Timber.tag(getLogTag()).e(error, "Could not save firmware of %s", info.name())));
    }

    @Override
    public Completable addPrinter(final PrinterInfo printer) {
        return ((Repository) repository).savePrinter(printer).subscribeOn(scheduler);
    }

    @Override
    public Completable removePrinter(final PrinterInfo printer) {
        return ((Repository) repository).deletePrinter(printer).subscribeOn(scheduler);
    }

    /** The locator's current printers while the scan runs; it is stopped when the scan ends. */
    @Override
    public Observable<Set<PrinterInfo>> scanPrinters(final PrinterFilter filter) {
        final PrinterController locator = this.locator;
        if (locator == null) {
            return Observable.empty();
        }
        final Observable<PrinterController.Handlers> states = locator.observeState();
        return states
                .map(diff -> (Set<PrinterInfo>) diff.current())
                .doOnSubscribe(d -> locator.attach(filter))
                .doFinally(locator::stop);
    }
}
