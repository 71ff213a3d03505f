/*
 * Runs print jobs one at a time in the background and reports each outcome to the EventSource.
 * enqueue wraps a job in a cold Flowable that calls the subclass's process, applies the retry and
 * error handling of JobTransformer, and pushes it onto the jobs processor. start subscribes to
 * that processor, bounded by the spooler scope, and forwards every resulting event to the
 * listener; stop ends that scope. The started flag gates both, so a job enqueued while stopped is
 * answered at once with an offline failure event instead of running.
 */
package print;

import autodispose2.AutoDispose;

import com.zaldavan.android.print.PrinterError;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.analytics.FailureReason;
import com.zaldavan.android.print.spool.PrintingException;

import print.event.AbstractPrintEvent;
import print.event.EventSource;
import print.event.OperationResult;
import print.event.PrintEvent;

import okio.Source;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.processors.PublishProcessor;
import io.reactivex.rxjava3.schedulers.Schedulers;

import format.PrintFormat;
import scope.SpoolerScope;

import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * Loop designed to continuously print receipt jobs in the background and report status <p> To
 * manually stop this event loop, simply call the stop() method. After which, this event loop can
 * be started back up again by calling start()
 */
public abstract class PrintSpooler {

    public final String tag;

    public final PrinterInfo printerInfo;
    public final EventSource listener;
    public final Scheduler scheduler;
    public final net.jodah.failsafe.RetryPolicy<Void> errorPolicy;
    public final int prefetch;
    public final AtomicBoolean started;
    public final PublishProcessor<Flowable<AbstractPrintEvent>> jobs;
    public final SpoolerScope spooler;

    public PrintSpooler(
            final String tag,
            final EventSource listener,
            final PrinterInfo printerInfo,
            final net.jodah.failsafe.RetryPolicy<Void> errorPolicy) {
        this.scheduler = Schedulers.io();
        this.jobs = PublishProcessor.create();
        this.started = new AtomicBoolean();
        // Passed as flatMap's maxConcurrency in start, so only one job is subscribed at a time and
        // jobs run in the order they were enqueued.
        this.prefetch = 1;
        this.tag = tag;
        this.spooler = new SpoolerScope();

        // Registers both exception types on the caller's policy before storing it; failOnRetry
        // throws PrintingException so that RETRY results count as retryable failures.
        errorPolicy.handle(Arrays.asList(
                PrintingException.class,
                TimeoutException.class));

        this.errorPolicy = errorPolicy;
        this.listener = listener;
        this.printerInfo = printerInfo;
    }

    public abstract Single<AbstractPrintEvent> process(SpooledPrintJob job);

    /**
     * Enqueues a job to be processed.
     * <p>
     * This method will ignore jobs if spooler is not started.
     *
     * @param jobData - print data
     * @param jobType - print job type
     * @return print job ID
     */
    public final String enqueue(final Source jobData, final PrintFormat jobType) {
        // The ID is created before the started check, so even a rejected job returns an ID that
        // matches the failure event sent to the listener.
        final String jobId = UUID.randomUUID().toString();
        if (!started.get()) {
            Timber.Forest.tag(tag);
            Timber.Forest.w("[%s] Spooler must be started to accept print jobs.", printerInfo.name());
            final PrintEvent.PrintEventBuilder builder = new PrintEvent.PrintEventBuilder();
            builder.setPrintJobId(jobId);
            builder.setResult(OperationResult.FAILURE);
            builder.setPrinterInfo(printerInfo);
            builder.failureReason = FailureReason.PRINT_SPOOLER_OFFLINE;
            builder.vendorErrorCode = PrinterError.GENERIC_PRINT_SPOOLER_NOT_AVAILABLE;
            final PrintEvent error = builder.build();
            listener.emitPrint(error);
            return jobId;
        }
        // Create a cold event source to kick off the method
        final Single<SpooledPrintJob> job =
                Single.fromCallable(() -> new ImmutableSpooledPrintJob(jobId, jobData, jobType));
        // subscribeOn moves process off the caller's thread. The transformer is composed per job,
        // so retries and error mapping apply to one job without touching the queue.
        final Flowable<AbstractPrintEvent> request =
                job.flatMap(this::process)
                        // Transform the subject and perform error handling
                        .subscribeOn(Schedulers.io())
                        .compose(new JobTransformer(errorPolicy, printerInfo, jobId, scheduler))
                        .toFlowable();

        Timber.Forest.tag(tag);
        Timber.Forest.d("[%s] Enqueuing print job - %s", printerInfo.name(), jobId);
        // Nothing runs here; the job starts only when start's flatMap subscribes to it.
        jobs.onNext(request);

        return jobId;
    }

    /**
     * Starts processing print job queue.
     */
    public final void start() {
        // compareAndSet lets exactly one concurrent caller start the loop, so the processor is
        // never subscribed twice by one start/stop cycle.
        if (started.compareAndSet(false, true)) {
            Timber.Forest.tag(tag);
            Timber.Forest.d("[%s] Starting print spooler.", printerInfo.name());

            spooler.start();
            // onBackpressureBuffer holds enqueued jobs while the single active job runs.
            // delayErrors true in flatMap keeps later jobs running if one job's Flowable errors.
            Flowable
                    .fromPublisher(jobs)
                    .onBackpressureBuffer()
                    .flatMap(Functions.identity(), true, prefetch, Flowable.bufferSize())
                    .to(AutoDispose.autoDisposable(spooler))
                    .subscribe(listener::emitPrint);
        }
        else {
            Timber.Forest.tag(tag);
            Timber.Forest.w("[%s] Spooler was already started.", printerInfo.name());
        }
    }

    /**
     * Stops processing print job queue.
     */
    public final void stop() {
        // Only a caller that flips started from true to false stops the scope. Jobs enqueued
        // afterwards take the offline path in enqueue.
        if (started.compareAndSet(true, false)) {
            Timber.Forest.tag(tag);
            Timber.Forest.d("[%s] Halting print spooler.", printerInfo.name());
            spooler.stop();
        }
        else {
            Timber.Forest.tag(tag);
            Timber.Forest.w("[%s] Spooler was already stopped.", printerInfo.name());
        }
    }

    /** A RETRY event becomes a PrintingException, so the retry policy sees it; others pass. */
    static AbstractPrintEvent failOnRetry(final AbstractPrintEvent o) {
        final PrintEvent printEvent = (PrintEvent) o;
        if (OperationResult.RETRY != printEvent.result) {
            return printEvent;
        }
        // Rebuilds the event with the same job ID, printer, error code and reason, so whoever
        // handles the exception still has the job details.
        final PrintEvent.PrintEventBuilder builder = new PrintEvent.PrintEventBuilder();
        builder.setResult(OperationResult.RETRY);
        builder.setPrinterInfo(printEvent.getPrinterInfo());
        builder.vendorErrorCode = printEvent.vendorErrorCode;
        builder.failureReason = printEvent.failureReason;
        builder.setPrintJobId(printEvent.getPrintJobId());
        throw new PrintingException(builder.build());
    }

    public static final class JobTransformer implements SingleTransformer<AbstractPrintEvent, AbstractPrintEvent> {

        public final net.jodah.failsafe.RetryPolicy<Void> errorPolicy;
        public final PrinterInfo printerInfo;
        public final String jobId;
        public final Scheduler scheduler;

        public JobTransformer(
                final net.jodah.failsafe.RetryPolicy<Void> errorPolicy,
                final PrinterInfo printerInfo,
                final String jobId,
                final Scheduler scheduler) {
            this.errorPolicy = errorPolicy;
            this.printerInfo = printerInfo;
            this.jobId = jobId;
            this.scheduler = scheduler;
        }

        @Override
        public final SingleSource<AbstractPrintEvent> apply(final Single<AbstractPrintEvent> source) {

            // map runs before retryWhen, so a RETRY result throws inside the retried chain and
            // resubscribes the source, re-running process for the job.
            final Single<AbstractPrintEvent> jobResults = source.map(PrintSpooler::failOnRetry)
                    .retryWhen(new JobResultMapper(this, 0));

            // Errors that remain after retryWhen gives up reach the second mapper instead of
            // ending the stream.
            return jobResults.onErrorResumeNext(new JobResultMapper(this, 1));
        }

    }

}
