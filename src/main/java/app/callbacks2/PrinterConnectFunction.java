/*
 * Maps a connection state to a connector operation for EpsonPrinter's pipelines. Kind 0, used by
 * stop, runs disconnectPrinter synchronously and returns its DisconnectEvent. Any other kind, used
 * by start as kind 1, returns a newly built retried connect operation that runs only when
 * subscribed.
 */
package app.callbacks2;

import com.zaldavan.android.print.ConnectionState;

import app.tasks.DispatchCallable;
import app.dispatch.DispatchFunction;
import printing.MappingFunction;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.flowable.v0_2;
import io.reactivex.rxjava3.internal.operators.flowable.z0_2;
import io.reactivex.rxjava3.internal.operators.maybe.v_2;

import retry.RetryTracker;

/** Kind 0 disconnects the printer; any other kind runs a retried connect attempt. */
public final class PrinterConnectFunction implements Function {
    public final int kind;

    /** Backing connector service. */
    public final EpsonPrinterConnector connector;

    public PrinterConnectFunction(
            final EpsonPrinterConnector connector, final int kind) {
        this.kind = kind;
        this.connector = connector;
    }

    @Override
    public final Object apply(final Object o) {
        switch (kind) {
            case 0: {
                final ConnectionState state = (ConnectionState) o;
                return connector.disconnectPrinter(connector.printerInfo, state);
            }
            default: {
                // A new RetryTracker is made for each incoming state, so retry bookkeeping is not
                // shared between states.
                final RetryTracker retryHandler = new RetryTracker<>(connector.retryConfig);
                // DispatchCallable kind 5 is the single attempt. SingleFromCallable runs it only
                // on subscription, and RetryFunction kind 0 retries it with this tracker.
                // DispatchFunction kind 3 and MappingFunction 2 then process the attempts.
                final DispatchCallable connectCall = new DispatchCallable(5, connector);
                final Single connectAttempt = new io.reactivex.rxjava3.internal.operators.single.SingleFromCallable(connectCall)
                        .j(new RetryFunction(connector, retryHandler, 0));
                final Flowable attempts = connectAttempt.n();
                final v0_2 mappedAttempts = new v0_2<>(attempts, new DispatchFunction(3, retryHandler));
                final z0_2 lastAttempt = new z0_2<>(mappedAttempts);
                final io.reactivex.rxjava3.internal.operators.maybe.o_2 result =
                        new io.reactivex.rxjava3.internal.operators.maybe.o_2<>(lastAttempt, new MappingFunction(2));
                return new v_2<>(result, null);
            }
        }
    }
}
