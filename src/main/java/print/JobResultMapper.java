/*
 * Supplies the two error stages that PrintSpooler.JobTransformer attaches to one print job's
 * Single, choosing the stage by the kind given at construction. With kind 0 it turns the error
 * stream from retryWhen into timer ticks, where each tick resubscribes the job and an emitted
 * error ends retrying. Any other kind turns a final error into a successful Single holding a
 * FAILURE PrintEvent. Both stages read the same transformer's retry policy, scheduler, printer
 * info and job id, so they always describe the same job.
 */
package print;

import com.zaldavan.android.print.PrinterIdentifier;
import com.zaldavan.android.print.PrinterError;
import com.zaldavan.android.print.analytics.FailureReason;
import com.zaldavan.android.print.spool.PrintingException;

import print.event.AbstractPrintEvent;
import print.event.OperationResult;
import print.event.PrintEvent;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeoutException;

import java.util.concurrent.TimeUnit;
import net.jodah.failsafe.Execution;
import java.util.Objects;

public final class JobResultMapper implements Function {

    /**
     * Selects the behaviour of apply: 0 is the retry handler, and every other value is the
     * error-to-event mapper.
     */
    public final int kind;
    public final PrintSpooler.JobTransformer transformer;

    public JobResultMapper(final PrintSpooler.JobTransformer transformer, final int kind) {
        this.kind = kind;
        this.transformer = transformer;
    }

    // kind 0: retry handler for the error stream, otherwise: maps an error to a failure event
    @Override
    public final Object apply(final Object o) {
        switch (kind) {
            case 0: {
                final Flowable errors = (Flowable) o;
                // One Execution is created for each call with kind 0, which is once per retryWhen
                // subscription, so attempt counts and backoff build up across all errors of this
                // job and start fresh for the next job.
                final Execution<Void> execution = new Execution<>(transformer.errorPolicy);
                // canRetryOn records this failure against the policy; if another attempt is
                // allowed, a timer of the current wait time fires once on the transformer's
                // scheduler and retryWhen resubscribes, otherwise the error ends retrying and
                // reaches onErrorResumeNext.
                final Function<Throwable, Flowable<Long>> retry = error -> execution.canRetryOn(error)
                        ? Flowable.timer(execution.getWaitTime().toMillis(), TimeUnit.MILLISECONDS, transformer.scheduler)
                        : Flowable.error(error);
                final int bufferSize = Flowable.bufferSize();
                // delayErrors is false, so an error returned by retry ends the handler at once,
                // and the default buffer size serves as both concurrency and prefetch.
                return errors.flatMap(retry, false, bufferSize, bufferSize);
            }
            default: {
                final Throwable throwable = (Throwable) o;
                PrintEvent error;
                // A PrintingException carries the event that caused it, such as a RETRY event
                // converted by failOnRetry, so its printer info, job id, vendor code and failure
                // reason are copied from that event.
                if (throwable instanceof PrintingException) {
                    final AbstractPrintEvent event = ((PrintingException) throwable).error;
                    final PrintEvent.PrintEventBuilder builder = new PrintEvent.PrintEventBuilder();
                    Objects.requireNonNull(event, "instance");
                    final PrintEvent instance = (PrintEvent) event;
                    builder.setResult(instance.result);
                    final PrinterIdentifier errorCode = instance.vendorErrorCode;
                    // Null codes and reasons are skipped, so this step leaves those builder fields
                    // untouched.
                    if (errorCode != null) {
                        builder.vendorErrorCode = errorCode;
                    }
                    final FailureReason failureReason = instance.failureReason;
                    if (failureReason != null) {
                        builder.failureReason = failureReason;
                    }
                    builder.setPrinterInfo(event.getPrinterInfo());
                    builder.setPrintJobId(event.getPrintJobId());
                    // Overrides the result copied above, so a RETRY event that used up the policy
                    // is reported as FAILURE.
                    builder.setResult(OperationResult.FAILURE);
                    error = builder.build();
                }
                else if (throwable instanceof TimeoutException) {
                    final PrintEvent.PrintEventBuilder builder = new PrintEvent.PrintEventBuilder();
                    builder.setResult(OperationResult.FAILURE);
                    builder.setPrinterInfo(transformer.printerInfo);
                    builder.setPrintJobId(transformer.jobId);
                    builder.failureReason = FailureReason.COMMUNICATION_FAILURE;
                    builder.vendorErrorCode = PrinterError.GENERIC_TIMED_OUT;
                    error = builder.build();
                }
                else {
                    final PrintEvent.PrintEventBuilder builder = new PrintEvent.PrintEventBuilder();
                    builder.setResult(OperationResult.FAILURE);
                    builder.setPrinterInfo(transformer.printerInfo);
                    builder.setPrintJobId(transformer.jobId);
                    builder.failureReason = FailureReason.UNKNOWN;
                    builder.vendorErrorCode = PrinterError.GENERIC_UNKNOWN;
                    error = builder.build();
                }
                // A successful Single lets onErrorResumeNext end the job with this event instead
                // of an error, so the spooler's merged stream keeps running.
                return Single.just(error);
            }
        }
    }

}
