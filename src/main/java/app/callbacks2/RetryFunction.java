/*
 * Supplies the retryWhen handler for connect attempts in PrinterConnectFunction. Kind 0 receives
 * the stream of errors and maps each one through a kind 1 instance, which asks the shared
 * Execution whether that error may be retried. If it may, the handler emits after the policy's
 * wait time on the connector's scheduler, which makes retryWhen resubscribe; otherwise it emits
 * the error, ending the attempt.
 */
package app.callbacks2;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

import net.jodah.failsafe.Execution;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** Kind 0 maps the error stream to retries; any other kind maps one error to a delayed retry or to the error. */
public final class RetryFunction implements Function {
    public final int kind;

    /** Backing connector. */
    public final EpsonPrinterConnector connector;

    /** Decides whether and when to retry. */
    public final Execution retryPolicy;

    public RetryFunction(
            final EpsonPrinterConnector connector,
            final Execution retryHandler,
            final int kind) {
        this.kind = kind;
        this.connector = connector;
        this.retryPolicy = retryHandler;
    }

    @Override
    public final Object apply(final Object o) {
        switch (kind) {
            case 0: {
                final Flowable retries = (Flowable) o;
                final RetryFunction retryOnError = new RetryFunction(connector, retryPolicy, 1);
                final int bufferSize = Flowable.bufferSize();
                return retries.flatMap(retryOnError, false, bufferSize, bufferSize);
            }
            default: {
                final Throwable error = (Throwable) o;
                // canRetryOn also records the failed attempt, so each error uses up one retry from
                // the budget shared with takeUntil in PrinterConnectFunction.
                return retryPolicy.canRetryOn(error)
                        ? Flowable.timer(retryPolicy.getWaitTime().toMillis(), TimeUnit.MILLISECONDS,
                        connector.scheduler)
                        : Flowable.error(error);
            }
        }
    }
}
