package com.zaldavan.internal.android.cloudprint;

import com.zaldavan.android.print.PrinterStatus;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import s70.i0_2;

import timber.log.Timber;

/**
 * One function for several steps of a printer task's polling and printing chain. mode picks the
 * step.
 */
public final class PrintFlowFunction implements io.reactivex.rxjava3.functions.Function {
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
            // On a failed job, logs it and returns a Completable that finishes after the retry
            // delay, for example 5000 ms.
            case 0:
                {
                    Throwable error = (Throwable) obj;
                    Timber.Forest tree = Timber.Forest;
                    tree.tag("CloudPrinter");
                    tree.d("[%s | %s] %s", cloudPrinterTask.printerName, cloudPrinterTask.printerInfo.uuid(), "Failed print job.");
                    io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty complete = io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
                    // The retry delay is read on every failure, so a changed value applies to the
                    // next retry.
                    long longValue = cloudPrinterTask.retryDelay.e().longValue();
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation();
                    Objects.requireNonNull(unit, "unit is null");
                    Objects.requireNonNull(scheduler, "scheduler is null");
                    // Complete after the retry delay.
                    return new io.reactivex.rxjava3.internal.operators.completable.g_2(complete, longValue, unit, scheduler);
                }
            case 1:
                {
                    // Wraps the fetched printer status so the steps that follow can check
                    // readiness.
                    PrinterStatus status = (PrinterStatus) obj;
                    cloudPrinterTask.log("Preparing to fetch print queue status");
                    return cloudPrinterTask.new PrintPollState(status);
                }
            case 2:
                {
                    CloudPrinterTask.PrintPollState state = (CloudPrinterTask.PrintPollState) obj;
                    io.reactivex.rxjava3.core.Single single;
                    // A ready printer emits the state at once. Otherwise the emission waits one
                    // retry delay before polling continues.
                    if (state.status.isPrinterReady()) {
                        single = io.reactivex.rxjava3.core.Single.just(state);
                    } else {
                        // Printer not ready: emit the state after the retry delay.
                        io.reactivex.rxjava3.core.Single just = io.reactivex.rxjava3.core.Single.just(state);
                        long longValue = cloudPrinterTask.retryDelay.e().longValue();
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation();
                        Objects.requireNonNull(unit, "unit is null");
                        Objects.requireNonNull(scheduler, "scheduler is null");
                        single = new io.reactivex.rxjava3.internal.operators.single.c_2<>(just, longValue, unit, scheduler);
                    }
                    return single;
                }
            // Sends the response body to the print service for this task's printer.
            default:
                {
                    i0_2 body = (i0_2) obj;
                    cloudPrinterTask.log("Requesting to print");
                    okhttp3.MediaType contentType = body.e();
                    String mediaType;
                    // With no content type, the format falls back to UNSPECIFIED instead of being
                    // parsed.
                    if (contentType != null) {
                        mediaType = contentType.a;
                    } else {
                        mediaType = null;
                    }
                    kd.j_2 format = mediaType != null ? kd.j_2.a(lw.c_2.f(mediaType)) : kd.j_2.UNSPECIFIED;
                    // The body source stays open until the close action below runs.
                    f80.h source = body.o();
                    io.reactivex.rxjava3.core.Observable printResults = cloudPrinterTask.printService.print(source, format, cloudPrinterTask.printerInfo);
                    io.reactivex.rxjava3.internal.operators.maybe.r_2 printMaybe = new io.reactivex.rxjava3.internal.operators.observable.s_2<>(printResults)
                            .b(new ObserverConsumer(0, cloudPrinterTask));
                    // Close the source once printing finishes.
                    CloseOrSignalAction closeSource = new CloseOrSignalAction(1, source);
                    io.reactivex.rxjava3.internal.operators.maybe.d_2 withClose = new io.reactivex.rxjava3.internal.operators.maybe.d_2<>(printMaybe,
                            closeSource);
                    yc.a_2 mapper = new yc.a_2(26);
                    return new io.reactivex.rxjava3.internal.operators.maybe.o_2<>(withClose, mapper).b(new ad.m_2(6));
                }
        }
    }
}
