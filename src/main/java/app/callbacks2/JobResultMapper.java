/*
 * Maps one stage of an image print job inside the Rx chain that PrinterSpooler.process builds.
 * With stage 0 it takes the decoded Bitmap and hands it to the spooler's driver. It then blocks on
 * the spooler's jobQueue until the receive listener offers a result builder, and returns the built
 * event. With any other stage it takes whatever error reached the chain and turns it into a
 * PrintEvent: RETRY for SDK exceptions, FAILURE for everything else. Both stages read the same
 * spooler, so its driver and queue are shared by every job that spooler runs.
 */
package app.callbacks2;

import android.graphics.Bitmap;

import com.zaldavan.android.print.PrinterError;
import com.zaldavan.android.print.analytics.FailureReason;
import com.epson.epos2.Epos2Exception;

import print.event.OperationResult;
import print.event.PrintEvent;

import io.reactivex.rxjava3.functions.Function;

import timber.log.Timber;

/**
 * Stages of an Epson print job: stage 0 sends the decoded image to the printer and waits for
 * its result, any other stage turns an error into a {@code PrintEvent}.
 */
@SuppressWarnings("rawtypes")
public final class JobResultMapper implements Function {
    /**
     * Stamped onto every event this mapper builds, because builders taken from the queue carry no
     * job id of their own.
     */
    public final String jobName;

    public final PrinterSpooler spooler;

    /**
     * 0 selects the send path and any other value selects error translation, so apply expects a
     * Bitmap for 0 and a Throwable otherwise.
     */
    public final int stage;

    public JobResultMapper(final PrinterSpooler spooler, final String jobName, final int stage) {
        this.stage = stage;
        this.spooler = spooler;
        this.jobName = jobName;
    }

    @SuppressWarnings({"unchecked", "AccessToStaticFieldLockedOnInstance"})
    @Override
    public Object apply(final Object result) throws Epos2Exception, InterruptedException {
        switch (this.stage) {
            case 0:
                final Bitmap image = (Bitmap) result;

                try {
                    Timber.Forest.tag("EpsonPrintSpooler").d("[%s] Sending job to printer", jobName);
                    // An Epos2Exception thrown here skips the wait and leaves apply, and the
                    // stage-1 mapper further down the chain turns it into a RETRY event.
                    spooler.driver.sendImage(image);

                    // Wait for the receive listener to report the outcome of the job.
                    final PrintEvent.PrintEventBuilder event = spooler.jobQueue.take();
                    // The listener created this builder without a job id, so the id is set here
                    // before building; an InterruptedException from take instead leaves apply and
                    // becomes a generic FAILURE in the error stage.
                    event.setPrintJobId(jobName);
                    return event.build();
                } finally {
                    // Runs whether sending and waiting succeeded or threw, so the bitmap's pixels
                    // are released after every send attempt and the bitmap must not be used
                    // afterwards.
                    image.recycle();
                }

            default: {
                final Throwable error = (Throwable) result;

                PrintEvent returnValue;
                if (error instanceof Epos2Exception) {
                    final Epos2Exception sdkException = (Epos2Exception) error;

                    final PrintEvent.PrintEventBuilder builder = new PrintEvent.PrintEventBuilder();
                    builder.setPrintJobId(jobName);
                    // SDK send errors are treated as retryable; every case below keeps this result
                    // and only fills in the vendor code and failure reason.
                    builder.setResult(OperationResult.RETRY);
                    builder.setPrinterInfo(spooler.driver.printerInfo);

                    // Example: status ERR_MEMORY logs and then yields EPSON_PRINT_OUT_OF_MEMORY
                    // with PRINTER_OUT_OF_MEMORY; any status not listed falls to the default
                    // unknown-error pair.
                    switch (sdkException.getErrorStatus()) {
                        case Epos2Exception.ERR_PROCESSING:
                            Timber.Forest.tag("EpsonPrintSpooler").e(sdkException, "[%s] Failed to send print job for processing.", jobName);
                            builder.vendorErrorCode = PrintErrorCode.EPSON_PRINT_PROCESSING_ERROR;
                            builder.failureReason = FailureReason.PRINTER_BUSY;
                            break;
                        case Epos2Exception.ERR_PARAM:
                            Timber.Forest.tag("EpsonPrintSpooler").e(sdkException, "[%s] Invalid parameters provided.", jobName);
                            builder.vendorErrorCode = PrintErrorCode.EPSON_PRINT_INVALID_PARAMETERS;
                            builder.failureReason = FailureReason.INVALID_PARAMETERS;
                            break;
                        case Epos2Exception.ERR_MEMORY:
                            Timber.Forest.tag("EpsonPrintSpooler").e(sdkException, "[%s] Insufficient memory available.", jobName);
                            builder.vendorErrorCode = PrintErrorCode.EPSON_PRINT_OUT_OF_MEMORY;
                            builder.failureReason = FailureReason.PRINTER_OUT_OF_MEMORY;
                            break;
                        case Epos2Exception.ERR_ILLEGAL:
                            Timber.Forest.tag("EpsonPrintSpooler").e(sdkException, "[%s] Print commands sent incorrectly.", jobName);
                            builder.vendorErrorCode = PrintErrorCode.EPSON_PRINT_COMMANDS_NOT_BUFFERED;
                            builder.failureReason = FailureReason.PRINTER_PRINT_XFER_ERROR;
                            break;
                        default:
                            Timber.Forest.tag("EpsonPrintSpooler").e(sdkException, "[%s] Unable to send print job.", jobName);
                            builder.vendorErrorCode = PrintErrorCode.EPSON_PRINT_UNKNOWN_ERROR;
                            builder.failureReason = FailureReason.PRINTER_INTERNAL_ERROR;
                            break;
                    }

                    returnValue = builder.build();
                } else if (error instanceof PrinterSpooler.UnableToDecodeException) {
                    final PrinterSpooler.UnableToDecodeException unableToDecodeException = (PrinterSpooler.UnableToDecodeException) error;
                    Timber.Forest.tag("EpsonPrintSpooler").e(unableToDecodeException, "[%s] %s", jobName, unableToDecodeException.getMessage());

                    final PrintEvent.PrintEventBuilder builder = new PrintEvent.PrintEventBuilder();
                    // A decode error is final, so it gets FAILURE rather than the RETRY given to
                    // SDK errors.
                    builder.setResult(OperationResult.FAILURE);
                    builder.setPrintJobId(jobName);
                    builder.setPrinterInfo(spooler.driver.printerInfo);
                    builder.failureReason = FailureReason.UNABLE_TO_DECODE_IMAGE;
                    builder.vendorErrorCode = PrinterError.GENERIC_UNABLE_TO_DECODE_IMAGE;
                    returnValue = builder.build();
                } else {
                    // Any other throwable ends here as a generic internal-error FAILURE, for
                    // example an InterruptedException from the queue wait or an exception thrown
                    // by decodeBitmap.
                    Timber.Forest.tag("EpsonPrintSpooler").e(error, "[%s] Print job failed.", jobName);

                    final PrintEvent.PrintEventBuilder builder = new PrintEvent.PrintEventBuilder();
                    builder.setResult(OperationResult.FAILURE);
                    builder.setPrintJobId(jobName);
                    builder.setPrinterInfo(spooler.driver.printerInfo);
                    builder.failureReason = FailureReason.PRINTER_INTERNAL_ERROR;
                    builder.vendorErrorCode = PrinterError.GENERIC_UNKNOWN;
                    returnValue = builder.build();
                }
                return returnValue;
            }
        }
    }
}
