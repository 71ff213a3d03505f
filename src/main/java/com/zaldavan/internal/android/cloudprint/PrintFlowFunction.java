/*
 * One Rx function class serves four steps of a cloud print task's flow, with the step picked by
 * the mode fixed at construction. Mode 0 turns a failure into a Completable that ends after the
 * task's poll interval. Mode 1 wraps a fresh printer status in a poll state. Mode 2 passes that
 * state on at once if the printer is ready, or after the poll interval if not. Any other mode
 * sends a downloaded response body to the printer client and maps its last print event to a
 * status. The poll interval, queue id, printer info and client come from the target task.
 */
package com.zaldavan.internal.android.cloudprint;

import com.zaldavan.android.print.PrinterStatus;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import format.PrintFormat;
import java.util.Arrays;
import okhttp3.ResponseBody;

import timber.log.Timber;

public final class PrintFlowFunction implements io.reactivex.rxjava3.functions.Function {
    /**
     * Selects the branch in apply: 0 to 2 pick the failure, status and readiness steps, and any
     * other value picks the print step.
     */
    public final int mode;
    public final CloudPrinterTask target;

    public PrintFlowFunction(CloudPrinterTask cloudPrinterTask, int mode) {
        this.mode = mode;
        this.target = cloudPrinterTask;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.mode;
        CloudPrinterTask cloudPrinterTask = this.target;
        switch (i) {
            case 0:
                {
                    // The error itself is dropped; only the queue id and printer uuid are logged,
                    // and the failure is replaced by a completion that arrives after the delay.
                    Throwable error = (Throwable) obj;
                    Timber.Forest tree = Timber.Forest;
                    tree.tag("CloudPrinter");
                    tree.d("[%s | %s] %s", cloudPrinterTask.queueId, cloudPrinterTask.printerInfo.uuid(), "Failed print job.");
                    io.reactivex.rxjava3.core.Completable complete = io.reactivex.rxjava3.core.Completable.complete();
                    // The interval property is read on each failure, so a change applies from the
                    // next one. Its value must be non-null and is in milliseconds, so 5000 waits
                    // five seconds on the computation scheduler.
                    long longValue = cloudPrinterTask.pollIntervalProp.getValue().longValue();
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation();
                    Objects.requireNonNull(unit, "unit is null");
                    Objects.requireNonNull(scheduler, "scheduler is null");
                    // Complete after the retry delay.
                    return complete.delay(longValue, unit, scheduler);
                }
            case 1:
                {
                    PrinterStatus status = (PrinterStatus) obj;
                    cloudPrinterTask.logMessage("Preparing to fetch print queue status");
                    // PrintPollState is an inner class, so it is created through the task instance
                    // it belongs to.
                    return cloudPrinterTask.new PrintPollState(status);
                }
            case 2:
                {
                    CloudPrinterTask.PrintPollState state = (CloudPrinterTask.PrintPollState) obj;
                    io.reactivex.rxjava3.core.Single single;
                    if (state.printer.isPrinterReady()) {
                        single = io.reactivex.rxjava3.core.Single.just(state);
                    } else {
                        // Printer not ready: emit the state after the retry delay.
                        io.reactivex.rxjava3.core.Single just = io.reactivex.rxjava3.core.Single.just(state);
                        // The same millisecond interval as the failure path, read fresh on each
                        // poll.
                        long longValue = cloudPrinterTask.pollIntervalProp.getValue().longValue();
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation();
                        Objects.requireNonNull(unit, "unit is null");
                        Objects.requireNonNull(scheduler, "scheduler is null");
                        single = just.delay(longValue, unit, scheduler);
                    }
                    return single;
                }
            default:
                {
                    ResponseBody body = (ResponseBody) obj;
                    cloudPrinterTask.logMessage("Requesting to print");
                    // The media type is rebuilt from type and subtype only, so parameters are
                    // dropped; for example "text/plain; charset=utf-8" becomes "text/plain".
                    okhttp3.MediaType contentType = body.contentType();
                    String mediaType;
                    if (contentType != null) {
                        mediaType = contentType.type() + "/" + contentType.subtype();
                    } else {
                        mediaType = null;
                    }
                    // The first PrintFormat whose content type matches exactly is used; no match,
                    // or no content type at all, falls back to UNSPECIFIED.
                    PrintFormat format = mediaType != null
                            ? Arrays.stream(PrintFormat.values()).filter(f -> f.contentType().equals(mediaType)).findFirst().orElse(PrintFormat.UNSPECIFIED)
                            : PrintFormat.UNSPECIFIED;
                    okio.BufferedSource source = body.source();
                    // The client reads the body's source while printing, so the source must stay
                    // open until the print stream ends, which the close action below handles.
                    io.reactivex.rxjava3.core.Observable printResults = cloudPrinterTask.printerClient.print(source, format, cloudPrinterTask.printerInfo);
                    // Only the last event is used; if the stream emits none, the Maybe completes
                    // empty and no status is produced.
                    io.reactivex.rxjava3.core.Maybe printMaybe = printResults.lastElement()
                            .doOnSuccess(event -> cloudPrinterTask.logMessage("Print event: " + event));
                    // Close the source once printing finishes.
                    CloseOrSignalAction closeSource = new CloseOrSignalAction(1, source);
                    // doFinally closes the source after success, empty completion, error or
                    // disposal.
                    io.reactivex.rxjava3.core.Maybe withClose = printMaybe.doFinally(closeSource);
                    // The last print event becomes the job's print result.
                    return withClose.map(event -> new CloudPrintStatusImpl((print.event.PrintEvent) event));
                }
        }
    }
}
