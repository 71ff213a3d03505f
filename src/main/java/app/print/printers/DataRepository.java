/*
 * Holds the print-related dependencies and builds two shared streams at construction: network
 * states delivered on the Android main thread, and the latest set of print queues from the
 * repository. The nested immutable value types describe a queue's connection status, a printer's
 * state, and a map of printers whose first entry is treated as the primary one.
 */
package app.print.printers;

import com.zaldavan.android.print.PrinterStatus;
import com.zaldavan.internal.android.cloudprint.CloudPrintCredentials;
import com.zaldavan.internal.android.cloudprint.PrintQueue;
import com.zaldavan.internal.android.network.cloudprint.CloudPrintProxyService;
import com.zaldavan.internal.android.print.repository.Repository;

import network.CurrentNetworkState;
import network.NetworkMonitor;
import printer.sdk.PrinterApi;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.Set;

import org.immutables.value.Value;

public final class DataRepository {

  public final Repository repository;
  public final PrinterApi printerSettings;
  public final Flowable<Boolean> connectivity;
  public final CloudPrintProxyService cloudPrintClient;
  public final Flowable<Set<PrintQueue>> printers;
  public final Flowable<CurrentNetworkState> printQueueState;

  public DataRepository(
      Repository repository,
      CloudPrintProxyService cloudPrintClient,
      NetworkMonitor networkMonitor,
      PrinterApi printerSettings,
      Flowable<Boolean> connectivity) {
    this.repository = repository;
    this.cloudPrintClient = cloudPrintClient;
    this.printerSettings = printerSettings;
    this.connectivity = connectivity;

    // network callback handling
    io.reactivex.rxjava3.processors.BehaviorProcessor<CurrentNetworkState> processor = networkMonitor.getCallback().getStates();
    // hide() exposes the processor only as a Flowable, so subscribers cannot push states into it.
    Flowable<CurrentNetworkState> source = processor.hide();
    Flowable networkStates =
        source.distinctUntilChanged()
            .startWithItem(new CurrentNetworkState());
    // The second distinctUntilChanged also covers the seed state, so a first upstream state equal
    // to the seed is not emitted again; delivery then moves to the main thread.
    this.printQueueState =
        networkStates.distinctUntilChanged().observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());

    // printer handling
    Observable queues =
        ((Observable) repository
            .observeQueues())
            .startWithItem(Collections.emptySet())
            .distinctUntilChanged()
            .publish();
    // publish plus refCount shares one upstream subscription among all subscribers while any
    // exist. The empty set is emitted first whenever that shared subscription starts, and LATEST
    // keeps only the newest queue set for a slow consumer.
    this.printers =
        ((io.reactivex.rxjava3.observables.ConnectableObservable) queues).refCount().toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST);
  }

  @Value.Immutable(copy = false, builder = false)
  @Value.Style(allParameters = true)
  public abstract static class PrintQueueState {

    public abstract CloudPrintCredentials printQueue();

    public abstract DataRepository.ConnectionStatus status();
  }

  /**
   * Of these values, ConnectionStatusMapper produces CONNECTED, UNAUTHORIZED, NOT_FOUND and ERROR,
   * and PrintersImpl uses OFFLINE when the primary printer has no state.
   */
  public enum ConnectionStatus {
    UNKNOWN,
    CHECKING,
    CONNECTED,
    UNAUTHORIZED,
    ERROR,
    NOT_FOUND,
    OFFLINE
  }

  @Value.Immutable(copy = false)
  public abstract static class PrinterState {

    public abstract PrinterStatus status();

    public abstract DataRepository.ConnectionStatus printQueueStatus();
  }

  @Value.Immutable(copy = false)
  public abstract static class PrintersBase {

    public abstract com.google.common.collect.ImmutableMap<PrintQueue, PrinterState> stateMap();

    @Value.Derived
    public PrintQueue primaryPrinter() {
      return stateMap().keySet().stream().findFirst().orElse(null);
    }

    @Value.Derived
    public PrinterState primaryPrinterState() {
      return stateMap().get(primaryPrinter());
    }
  }
}
