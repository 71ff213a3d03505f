package reporting;

import app.dispatch.DispatchingHandler;

import app.errors.ErrorCallback;

import io.reactivex.rxjava3.core.Observable;
import io.sentry.q1_2;

import app.network.DowngradeState;

/**
 * Forwards errors to the error tracker unless the downgraded flag is set.
 */
public final class ErrorReporter implements ErrorCallback {
    public boolean downgraded = false;

    public ErrorReporter(Observable<DowngradeState> downgradeSub) {
        // Subscribes to the downgrade state once, at construction, with this reporter passed to
        // the handler.
        downgradeSub.k().l(new DispatchingHandler(13, this), io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(),
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).subscribe();
    }

    @Override
    public final void onError(Throwable th) {
        // While downgraded is true, errors are dropped rather than reported.
        if (!this.downgraded) {
            q1_2.b().m(th);
        }
    }
}
