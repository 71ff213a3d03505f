/*
 * Serves as an RxJava Function whose behaviour depends on mode. With mode 0 it takes a collection
 * of queue states, builds a Flowable from it using a new mode-1 instance of this class, and
 * collects the results into a map through toMap with two EntrySelector instances. Any other mode
 * turns one PrintQueueState into a Single: a missing auth token yields NOT_FOUND, a CHECKING state
 * triggers a status request through the monitor's client, and any other state is emitted
 * unchanged.
 */
package app.print.printers;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import com.zaldavan.internal.android.cloudprint.PrintCredentials;
import com.zaldavan.internal.android.network.cloudprint.StatusRequest;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import mapping.EntrySelector;

import java.util.Collection;

/**
 * Resolves print queue states: mode 0 collects a batch of queue states into a map,
 * any other mode resolves the state of a single queue.
 */
public final class PrinterMapper implements Function {
  public final int mode;
  public final PrintQueueMonitor monitor;

  public PrinterMapper(PrintQueueMonitor monitor, int mode) {
    this.mode = mode;
    this.monitor = monitor;
  }

  @Override
  public final Object apply(Object o) {
    int mode = this.mode;
    PrintQueueMonitor monitor = this.monitor;
    // Because mode is final, a given instance takes the same branch on every call.
    switch (mode) {
      case 0: {
        // The input must be a Collection here, or the cast throws ClassCastException.
        Collection collection = (Collection) o;
        Flowable states = Flowable.q(collection)
            .o(new PrinterMapper(monitor, 1));
        EntrySelector keySelector = new EntrySelector(2);
        EntrySelector valueSelector = new EntrySelector(3);
        // toMap returns a Single that emits the map once the Flowable completes; when two items
        // give the same key, the later value replaces the earlier one.
        return states.toMap(keySelector, valueSelector);
      }
      default: {
        PrintQueueMonitor.PrintQueueState state = (PrintQueueMonitor.PrintQueueState) o;
        PrintCredentials credentials = state.credentials();
        String token = credentials.authToken();
        Single single;
        // With no token no request is made; the result is a new ImmutablePrintQueueState pairing
        // the credentials with NOT_FOUND.
        if (token == null) {
          PrintQueueMonitor.PrintQueueStatus notFound = PrintQueueMonitor.PrintQueueStatus.NOT_FOUND;
          single = Single.just(new ImmutablePrintQueueState(credentials, notFound));
        } else if (state.status() == PrintQueueMonitor.PrintQueueStatus.CHECKING) {
          ImmutableMap<Object, Object> emptyMap = ImmutableMap.of();
          ImmutableList emptyList = ImmutableList.of();
          // The status request carries an empty map and an empty list.
          StatusRequest request = new StatusRequest(emptyMap, emptyList);
          Single response = monitor.client.fetchStatus(credentials.deviceId(), request, token);
          // A successful response is mapped by a PrintQueueStateMapper built with these
          // credentials and mode 0.
          PrintQueueStateMapper toState = new PrintQueueStateMapper(credentials, 0);
          io.reactivex.rxjava3.internal.operators.single.SingleMap mapped =
              new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(response, toState);
          // Falls back to a state derived from the credentials when the request fails
          PrintQueueStateMapper onError = new PrintQueueStateMapper(credentials, 1);
          single = new io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn<>(mapped, onError, null);
        } else {
          // States other than CHECKING that have a token are emitted as they are.
          single = Single.just(state);
        }
        return single;
      }
    }
  }
}
