/*
 * Runs image print jobs against a PrinterDriver as a lazy Rx Single and turns printer callbacks
 * into print events. The constructor registers a receive listener on the driver. process decodes
 * the job's bitmap, lets a stage-0 JobResultMapper send it and block on jobQueue, and lets a
 * stage-1 JobResultMapper turn any error into an event, with driver.connect run through doFinally
 * when the chain ends. The listener produces builders on jobQueue and the mapper takes them, so a
 * job completes only once some callback other than the in-progress one arrives. Non-image jobs are
 * answered at once without touching the driver.
 */
package app.callbacks2;

import com.zaldavan.android.print.PrinterError;
import com.zaldavan.android.print.analytics.FailureReason;
import com.epson.epos2.printer.Printer;
import com.epson.epos2.printer.PrinterStatusInfo;
import com.epson.epos2.printer.ReceiveListener;


import format.PrintFormat;

import net.jodah.failsafe.RetryPolicy;

import print.PrintSpooler;
import print.SpooledPrintJob;
import print.event.AbstractPrintEvent;
import print.event.EventSource;
import print.event.OperationResult;
import print.event.PrintEvent;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.LinkedBlockingDeque;

import timber.log.Timber;

/**
 * Sends print jobs to Epson print drivers via the Android Epson SDK.
 */
@SuppressWarnings("SpellCheckingInspection")
public final class PrinterSpooler extends PrintSpooler {
    /**
     * Unbounded, so offer from the callback is not rejected for lack of room. The sending mapper
     * takes builders oldest first, and a builder offered while no job is waiting stays queued
     * until the next job's take.
     */
    public final LinkedBlockingDeque<PrintEvent.PrintEventBuilder> jobQueue = new LinkedBlockingDeque<>();
    public final PrinterDriver driver;

    public PrinterSpooler(final RetryPolicy<Void> closeEventPromise, final PrinterDriver driver, final EventSource requestSource) {
        super("EpsonPrintSpooler"
                , requestSource
                , driver.printerInfo
                , closeEventPromise
        );
        this.driver = driver;
        // Registered once per spooler, so every job's result reaches jobQueue through this same
        // listener.
        this.driver.setReceiveListener(new PrinterReceiveListener());
    }

    @Override
    public final Single<AbstractPrintEvent> process(final SpooledPrintJob printJobRequest) {
        final String printJobId = printJobRequest.getJobId();

        // Only IMAGE jobs are printable; anything else returns an already-completed FAILURE,
        // reported as an undecodable image, and skips the doFinally step below.
        if (printJobRequest.getJobType() != PrintFormat.IMAGE) {
            Timber.Forest.tag("EpsonPrintSpooler").d("[%s] Invalid job type: %s", printJobId, printJobRequest.getJobType());
            final PrintEvent.PrintEventBuilder builder = new PrintEvent.PrintEventBuilder();
            builder.setResult(OperationResult.FAILURE);
            builder.setPrintJobId(printJobId);
            builder.setPrinterInfo(this.driver.printerInfo);
            builder.failureReason = FailureReason.UNABLE_TO_DECODE_IMAGE;
            builder.vendorErrorCode = PrinterError.GENERIC_UNABLE_TO_DECODE_IMAGE;
            return Single.just(builder.build());
        }

        // Load the job's image, failing with UnableToDecodeException when none is produced
        final io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable image = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable<>(printJobRequest::decodeBitmap);
        // Created eagerly but emitted only if decoding produces nothing; the stage-1 mapper then
        // reports it as FAILURE with UNABLE_TO_DECODE_IMAGE.
        final Single decodeFailure = Single.error(new UnableToDecodeException());
        // image runs decodeBitmap only on subscription, and a null result completes it empty and
        // switches to decodeFailure. An exception from decodeBitmap passes through unchanged and
        // becomes a generic FAILURE downstream.
        final Single imageOrFailure = image.switchIfEmpty(decodeFailure);

        // Send print job to printer on map stage
        // If an exception is thrown, forward it to downstream on error
        final io.reactivex.rxjava3.internal.operators.single.SingleMap sent = new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(imageOrFailure,
                new JobResultMapper(this, printJobId, 0));

        // Translate exception from upstream into events
        final io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn handled = new io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn<>(sent,
                new JobResultMapper(this, printJobId, 1), null);

        // Run the driver cleanup once the job terminates
        return handled.doFinally(driver::connect);
    }

    /**
     * Carries a fixed message, which JobResultMapper logs; as a RuntimeException it can travel
     * through the Rx chain without being declared.
     */
    public static final class UnableToDecodeException extends RuntimeException {
        public UnableToDecodeException() {
            super("Unable to decode image");
        }
    }

    /**
     * Turns the printer's result callbacks into print events on the job queue.
     */
    public final class PrinterReceiveListener implements ReceiveListener {

        @Override
        public void onPtrReceive(final Printer printerObj, final int code, final PrinterStatusInfo printInfo, final String pJobId) {
            // Starts as FAILURE with printer info but no job id; the waiting mapper adds the id,
            // and each case only replaces the result or sets the reason and vendor code.
            final PrintEvent.PrintEventBuilder builder = new PrintEvent.PrintEventBuilder();
            builder.setResult(OperationResult.FAILURE);
            builder.setPrinterInfo(driver.printerInfo);

            // Each code except 13 offers exactly one builder, which wakes the sender blocked in
            // take. Example: code 7 logs a paper-out message and queues FAILURE with
            // PRINTER_PAPER_OUT and EPSON_PRINT_PAPER_EMPTY.
            switch (code) {
                case 0:
                    Timber.Forest.tag("EpsonPrintSpooler").d("Print completed successfully.");
                    // Success replaces the preset FAILURE and sets no failure reason or vendor
                    // code.
                    builder.setResult(OperationResult.SUCCESS);
                    jobQueue.offer(builder);
                    break;
                // Code 13 queues nothing, so a job blocked in take keeps waiting for a later
                // callback that carries a final result.
                case 13:
                    Timber.Forest.tag("EpsonPrintSpooler").d("Printing in progress.");
                    break;
                case 4:
                    Timber.Forest.tag("EpsonPrintSpooler").d("Printer cover is open.");
                    builder.failureReason = FailureReason.COVER_OPEN;
                    builder.vendorErrorCode = PrintErrorCode.EPSON_PRINT_COVER_OPEN;
                    jobQueue.offer(builder);
                    break;
                case 5:
                    Timber.Forest.tag("EpsonPrintSpooler").d("Printer cutter has failed.");
                    builder.failureReason = FailureReason.CUTTER_FAILURE;
                    builder.vendorErrorCode = PrintErrorCode.EPSON_PRINT_CUTTER_FAILURE;
                    jobQueue.offer(builder);
                    break;
                case 6:
                    Timber.Forest.tag("EpsonPrintSpooler").d("Printer has a mechanical failure.");
                    builder.failureReason = FailureReason.MECHANICAL_FAILURE;
                    builder.vendorErrorCode = PrintErrorCode.EPSON_PRINT_MECHANICAL_FAILURE;
                    jobQueue.offer(builder);
                    break;
                case 15:
                    Timber.Forest.tag("EpsonPrintSpooler").d("Printer battery too low.");
                    builder.failureReason = FailureReason.PRINTER_BATTERY_LOW;
                    builder.vendorErrorCode = PrintErrorCode.EPSON_PRINT_BATTERY_LOW;
                    jobQueue.offer(builder);
                    break;
                case 16:
                    Timber.Forest.tag("EpsonPrintSpooler").d("Printer is too busy. Try again later.");
                    builder.failureReason = FailureReason.PRINTER_BUSY;
                    builder.vendorErrorCode = PrintErrorCode.EPSON_PRINT_BUSY;
                    jobQueue.offer(builder);
                    break;
                case 17:
                    Timber.Forest.tag("EpsonPrintSpooler").d("Printer print request is too large.");
                    builder.failureReason = FailureReason.PRINTER_OUT_OF_MEMORY;
                    builder.vendorErrorCode = PrintErrorCode.EPSON_PRINT_TOO_LARGE;
                    jobQueue.offer(builder);
                    break;
                case 7:
                    Timber.Forest.tag("EpsonPrintSpooler").d("Printer has no paper.");
                    builder.failureReason = FailureReason.PRINTER_PAPER_OUT;
                    builder.vendorErrorCode = PrintErrorCode.EPSON_PRINT_PAPER_EMPTY;
                    jobQueue.offer(builder);
                    break;
                case 12:
                    Timber.Forest.tag("EpsonPrintSpooler").d("Printer could not find job to print.");
                    // Shares PRINTER_NOT_FOUND with code 2, and only the vendor code tells the two
                    // apart.
                    builder.failureReason = FailureReason.PRINTER_NOT_FOUND;
                    builder.vendorErrorCode = PrintErrorCode.EPSON_PRINT_JOB_NOT_FOUND;
                    jobQueue.offer(builder);
                    break;
                case 1:
                    Timber.Forest.tag("EpsonPrintSpooler").d("Printer timed out while printing.");
                    builder.failureReason = FailureReason.TIMED_OUT;
                    builder.vendorErrorCode = PrintErrorCode.EPSON_PRINT_TIMED_OUT;
                    jobQueue.offer(builder);
                    break;
                case 2:
                    Timber.Forest.tag("EpsonPrintSpooler").d("Printer was not found.");
                    builder.failureReason = FailureReason.PRINTER_NOT_FOUND;
                    builder.vendorErrorCode = PrintErrorCode.EPSON_PRINT_PRINTER_NOT_FOUND;
                    jobQueue.offer(builder);
                    break;
                case 14:
                    Timber.Forest.tag("EpsonPrintSpooler").d("Printer spooler is full.");
                    // Shares PRINTER_BUSY with code 16, and only the vendor code tells the two
                    // apart.
                    builder.failureReason = FailureReason.PRINTER_BUSY;
                    builder.vendorErrorCode = PrintErrorCode.EPSON_PRINT_QUEUE_IS_FULL;
                    jobQueue.offer(builder);
                    break;
                case 10:
                    Timber.Forest.tag("EpsonPrintSpooler").d("Printer communication was interrupted.");
                    builder.failureReason = FailureReason.COMMUNICATION_FAILURE;
                    builder.vendorErrorCode = PrintErrorCode.EPSON_PRINT_XFER_FAILURE;
                    jobQueue.offer(builder);
                    break;
                default:
                    // Any code not listed above ends here as an internal error, so an unrecognised
                    // callback still queues a result and completes the waiting job.
                    Timber.Forest.tag("EpsonPrintSpooler").d("Printer had an internal error.");
                    builder.failureReason = FailureReason.PRINTER_INTERNAL_ERROR;
                    builder.vendorErrorCode = PrintErrorCode.EPSON_PRINT_UNKNOWN;
                    jobQueue.offer(builder);
                    break;
            }
        }
    }
}
