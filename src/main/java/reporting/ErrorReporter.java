package reporting;

import app.errors.ErrorCallback;

import io.reactivex.rxjava3.core.Observable;
import io.sentry.HubAdapter;

import app.network.DowngradeState;

/**
 * Forwards errors to the error tracker unless the downgraded flag is set.
 */
public final class ErrorReporter implements ErrorCallback {
    public boolean downgraded = false;

    public ErrorReporter(Observable<DowngradeState> downgradeSub) {
        // Subscribes to the downgrade state once, at construction, with this reporter passed to
        // the handler.
        downgradeSub.distinctUntilChanged().doOnNext(state -> downgraded = DowngradeState.DOWNGRADED == state)
                .subscribe();
    }

    @Override
    public final void onError(Throwable th) {
        // While downgraded is true, errors are dropped rather than reported.
        if (!this.downgraded) {
            HubAdapter.getInstance().captureException(th);
        }
    }
}
