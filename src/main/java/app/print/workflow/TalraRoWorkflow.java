/*
 * Runs printer discovery for one set of parameters. The parameters derive a printer filter, and
 * the SDK scan under that filter is mapped into result objects. The latest of those results is
 * paired with the latest matching scan event from the event source. Each pairing becomes a search
 * result holding the found printers and the event, and as a completable workflow the run ends when
 * that combined stream ends.
 */
package app.print.workflow;

import analytics.Analytics;
import com.google.common.collect.ImmutableCollection;
import com.zaldavan.android.print.PrinterConnectionType;
import com.zaldavan.android.print.PrinterInfo;
import print.event.AbstractScanEvent;
import print.event.EventSource;
import print.event.OperationResult;
import print.event.ScanEvent;
import app.facility.ResultMapper;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Predicate;
import app.printer.BluetoothPrinterFilter;
import app.printer.ConnectionTypeFilter;
import app.printer.NetworkPrinterFilter;
import app.printer.PrinterFilter;
import app.printer.UsbPrinterFilter;
import app.printer.VendorModelFilter;
import printer.sdk.PrinterApi;
import printer.sdk.PrinterSdk;
import workflow.CompletableWorkflowSource;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorReturn;
import result.Result;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import org.immutables.value.Value;

/**
 * Discovers printers matching the given parameters and combines them with the scan events.
 */
public final class TalraRoWorkflow extends CompletableWorkflowSource {

    @Value.Immutable(copy = false)
    public static abstract class DiscoveryParams {
        public abstract String getName();
        public abstract String getHost();
        public abstract PrinterConnectionType getConnectionType();

        @Value.Derived
        public PrinterFilter getConnectionSpec() {
            ConnectionTypeFilter connectionSpec = null;
            switch (getConnectionType()){

                case USB -> {
                    connectionSpec = new UsbPrinterFilter ();

                }
                case WIFI, ETHERNET, NETWORK -> {
                    connectionSpec = new NetworkPrinterFilter (null);
                }
                case BLUETOOTH -> {
                    connectionSpec = new BluetoothPrinterFilter (null);
                }
            }
            VendorModelFilter vendorModelFilter = new VendorModelFilter(getName(), getHost());
            if(connectionSpec == null) {
                return vendorModelFilter;
            }
            return PrinterFilter.combine(connectionSpec, vendorModelFilter);
        }
    }

    @Value.Immutable(copy = false)
    public static abstract class DiscoveryResult {
        public abstract ImmutableCollection<PrinterInfo> getPrinters();
        public abstract AbstractScanEvent getDiscoveryError();

    }

    public final PrinterApi printerClient;
    public final EventSource discoveryService;


    public TalraRoWorkflow(Analytics analytics, EventSource discoveryService , PrinterSdk printerClient) {
        super( "printer_discovery_workflow", analytics, Collections.emptyMap(), 1);
        this.discoveryService  = discoveryService ;
        this.printerClient  = printerClient ;
    }

    public final Flowable discover(Object o) {
        DiscoveryParams params = (DiscoveryParams) o;
        PrinterFilter connectionSpec = params.getConnectionSpec();
        Observable scan = printerClient.scanPrinters(connectionSpec);
        // Each scan emission is mapped by the first mapper. An error from the scan is replaced by
        // one final item from the second mapper, after which the stream completes instead of
        // failing.
        ResultMapper filter = new ResultMapper(9);
        ObservableMap filtered = new ObservableMap<>(scan, filter);
        ResultMapper mapper = new ResultMapper(10);
        Observable printers = new ObservableOnErrorReturn<>(filtered, mapper);
        Objects.requireNonNull(printers, "source is null");
        // LATEST keeps only the newest printer result when downstream is slow, which fits
        // combineLatest because it only uses the most recent value.
        Flowable printerFlow = printers.toFlowable(BackpressureStrategy.LATEST);
        Observable scanEvents = discoveryService.scanEventStream();
        // Gets the request params, so each scan event is handled against this request.
        // SwitchPredicate's kind 13 (its last case), written out: the events of the requested vendor.
        Predicate<AbstractScanEvent> toResult = event -> ((ScanEvent) event).vendor.equalsIgnoreCase(params.getName());
        // Every event must be a ScanEvent with a non-null vendor, or the cast or the comparison
        // throws and the combined stream fails. Events of other vendors are dropped.
        Observable results = new io.reactivex.rxjava3.internal.operators.observable.ObservableFilter<>(scanEvents, toResult);
        // the result stream starts with a successful event for the requested name
        ScanEvent.ScanEventBuilder initialEvent = new ScanEvent.ScanEventBuilder();
        initialEvent.setVendor(params.getName());
        initialEvent.setResult(OperationResult.SUCCESS);
        // Pairs the latest scan result with the latest event. A null result value yields a search
        // result with no printers added; otherwise the value, cast to a Set, is copied into the
        // printers list. Both branches store the event and clear the lowest bit of initBits to
        // mark the required scanResult as set, so build() accepts it.
        BiFunction<Object, Object, SearchResult> toSearchResult = (a, b) -> {
            Result result = (Result) a;
            AbstractScanEvent scanEvent = (AbstractScanEvent) b;
            Set printersFound = (Set) result.value();
            SearchResult searchResult;
            if (printersFound == null) {
                SearchResult.Builder builder = new SearchResult.Builder();
                Objects.requireNonNull(scanEvent, "scanResult");
                builder.scanResult = scanEvent;
                builder.initBits = ~1L & builder.initBits;
                searchResult = builder.build();
            } else {
                SearchResult.Builder builder = new SearchResult.Builder();
                builder.printersFoundBuilder.addAll(printersFound);
                Objects.requireNonNull(scanEvent, "scanResult");
                builder.scanResult = scanEvent;
                builder.initBits &= ~1L;
                searchResult = builder.build();
            }
            return searchResult;
        };
        // combineLatest emits only after both inputs have emitted. The starting event therefore
        // lets the first printer result produce a search result without waiting for a real scan
        // event. After that, a new value on either side emits again, paired with the other side's
        // latest value.
        return Flowable.combineLatest(printerFlow, results.startWithItem(initialEvent.build()).toFlowable(BackpressureStrategy.LATEST), toSearchResult);
    }

    /**
     * The base class runs a workflow as a Completable: a discovery completes when its scans end.
     */
    @Override
    public final Completable sourceCompletable(Object request) {
        // combineLatest completes only when both inputs complete, or at once if the printer flow
        // ends without emitting. Completion therefore also depends on the event source's stream
        // ending.
        return discover(request).ignoreElements();
    }
}
