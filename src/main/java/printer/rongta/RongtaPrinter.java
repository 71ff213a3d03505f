/*
 * A print spooler that turns spooled jobs into bytes and writes them to an RTPrinter connection.
 * Image jobs are decoded, scaled down to the model's dot width, wrapped in commands built with
 * EscCmd and written. ESCPOS and TSPL jobs are read fully from their source and written unchanged,
 * and any other format fails at once. Failures before sending produce a finished PrintEvent
 * through failed. A sent job instead gets a new SingleSubject, which is stored in pendingJobs
 * paired with the job id and then returned, so the job's outcome is whatever that subject later
 * emits.
 */
package printer.rongta;

import okio.BufferedSource;
import okio.Source;
import okio.Okio;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import com.zaldavan.android.print.PrinterInfo;

import com.rt.printerlibrary.printer.RTPrinter;

import android.graphics.Bitmap;
import android.util.Pair;

import com.rt.printerlibrary.cmd.EscCmd;
import com.rt.printerlibrary.enumerate.BmpPrintMode;
import com.rt.printerlibrary.exception.SdkException;
import com.rt.printerlibrary.setting.BitmapSetting;
import com.zaldavan.android.print.PrinterError;
import com.zaldavan.android.print.PrinterIdentifier;
import com.zaldavan.android.print.analytics.FailureReason;

import io.reactivex.rxjava3.core.Single;

import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedQueue;

import print.PrintSpooler;
import print.SpooledPrintJob;
import print.event.AbstractPrintEvent;
import print.event.EventSource;
import format.PrintFormat;
import print.event.OperationResult;
import print.event.PrintEvent;

import net.jodah.failsafe.RetryPolicy;

import timber.log.Timber;

public final class RongtaPrinter extends PrintSpooler {

    /**
     * The formats sent as raw bytes; IMAGE is handled separately and is not in this list.
     */
    public static final ImmutableList<PrintFormat> SUPPORTED_PROTOCOLS = ImmutableList.of(PrintFormat.ESCPOS, PrintFormat.TSPL);

    /** The models that print 576 dots wide; all others print 384. */
    static final ImmutableSet<String> WIDE_MODELS = ImmutableSet.of("RP328U", "RP328-BWU", "RP328", "RP328-BU", "RP328-E");

    public final RTPrinter connection;
    /**
     * Each written job adds a Pair of its result subject and its job id; because the queue is
     * concurrent, additions and removals may come from different threads.
     */
    public final ConcurrentLinkedQueue pendingJobs = new ConcurrentLinkedQueue<>();
    public final JobListener jobListener = new JobListener() {};
    public final PrinterInfo printerInfo2;

    public RongtaPrinter(
        final RTPrinter connection,
        final EventSource eventSource,
        final PrinterInfo printerInfo,
        final RetryPolicy<Void> task
    ) {
        super("Rongta", eventSource, printerInfo, task);
        this.connection = connection;
        this.printerInfo2 = printerInfo;
    }

    @Override
    public final Single<AbstractPrintEvent> process(final SpooledPrintJob job) {
        // Deferred, so decoding, encoding and writing happen on each subscription rather than when
        // process is called.
        return Single.defer(() -> {
            final PrinterInfo printerInfo = this.printerInfo;
            if (job.getJobType() == PrintFormat.IMAGE) {
                final Bitmap bitmap = job.decodeBitmap();
                if (bitmap == null) {
                    // A job whose bitmap cannot be decoded fails before anything is written.
                    return failed(job, OperationResult.FAILURE, FailureReason.UNABLE_TO_DECODE_IMAGE, RongtaError.RONGTA_PRINT_BITMAP_ERROR);
                }
                EscCmd bitmapEncoder = new EscCmd();
                bitmapEncoder.append(bitmapEncoder.getHeaderCmd());
                // ESC a 1, ESC 3 30
                bitmapEncoder.append(new byte[] {27, 97, 1, 27, 51, 30});
                final BitmapSetting printParams = new BitmapSetting();
                printParams.setBmpPrintMode(BmpPrintMode.MODE_SINGLE_COLOR);
                // The model is compared as a string, so a null model becomes "null" and is treated
                // as narrow.
                final boolean wide = WIDE_MODELS.contains(String.valueOf(printerInfo.printerModel()));
                printParams.setBimtapLimitWidth(wide ? 576 : 384);
                // Only wider images are scaled, keeping the aspect ratio: on a 384-dot model
                // an image 1152x900 becomes 384x300. Narrower images print at their own width.
                final int width = bitmap.getWidth();
                // Math.max keeps the scaled height at least 1: a 2000x1 image on a 384-dot model
                // gives floor(1 / (2000 / 384)) = floor(0.192) = 0, which is raised to 1.
                final Bitmap mBitmap = width > printParams.getBimtapLimitWidth()
                    ? Bitmap.createScaledBitmap(bitmap, printParams.getBimtapLimitWidth(),
                        Math.max(1, (int) Math.floor(bitmap.getHeight() / (width * 1.0 / printParams.getBimtapLimitWidth()))), false)
                    : bitmap;
                // An SdkException from bitmap encoding is logged and becomes a command-not-found
                // failure below instead of propagating.
                try {
                    bitmapEncoder.append(bitmapEncoder.getBitmapCmd(printParams, mBitmap));
                } catch (SdkException throwable) {
                    final Timber.Forest forest = Timber.Forest;
                    forest.tag("Rongta");
                    forest.e(throwable);
                    bitmapEncoder = null;
                }
                if (bitmapEncoder != null) {
                    // Three line feeds advance the paper past the image; the extra two-byte
                    // command is sent only to wide models.
                    bitmapEncoder.append(bitmapEncoder.getLFCRCmd());
                    bitmapEncoder.append(bitmapEncoder.getLFCRCmd());
                    bitmapEncoder.append(bitmapEncoder.getLFCRCmd());
                    if (wide) {
                        bitmapEncoder.append(new byte[] {27, 105});
                    }
                }
                if (bitmapEncoder == null) {
                    return failed(job, OperationResult.FAILURE, FailureReason.PRINTER_INTERNAL_ERROR, RongtaError.RONGTA_PRINT_COMMAND_NOT_FOUND);
                }
                // The header, the settings, the image and the trailer all go out in a single
                // write.
                connection.writeMsg(bitmapEncoder.getAppendCmds());
            } else {
                if (!RongtaPrinter.SUPPORTED_PROTOCOLS.contains(job.getJobType())) {
                    final Timber.Forest forest = Timber.Forest;
                    forest.tag("Rongta");
                    forest.w("Not supported print job type: %s", job.getJobType());
                    return failed(job, OperationResult.FAILURE, FailureReason.INVALID_PARAMETERS, PrinterError.GENERIC_PRINT_FORMAT_NOT_SUPPORTED);
                }
                try {
                    writeJobBytes(job.getJobData());
                } catch (IOException e) {
                    final Timber.Forest forest = Timber.Forest;
                    forest.tag("Rongta");
                    forest.w(e, "Failed to read print job source.");
                    // A read failure is reported as RETRY, while the other failures before sending
                    // are reported as FAILURE.
                    return failed(job, OperationResult.RETRY, FailureReason.UNKNOWN, PrinterError.GENERIC_UNKNOWN);
                }
            }
            // Reached only after the bytes were written; the returned Single does not complete
            // here but waits on the queued subject.
            final io.reactivex.rxjava3.subjects.SingleSubject<AbstractPrintEvent> subject = io.reactivex.rxjava3.subjects.SingleSubject.create();
            pendingJobs.add(Pair.create(subject, job.getJobId()));
            return subject.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        });
    }

    /** The job's outcome when it ends before anything is sent. */
    private Single<AbstractPrintEvent> failed(final SpooledPrintJob job, final OperationResult result,
                                              final FailureReason reason, final PrinterIdentifier code) {
        final PrintEvent.PrintEventBuilder builder = new PrintEvent.PrintEventBuilder();
        builder.setPrintJobId(job.getJobId());
        builder.setResult(result);
        builder.setPrinterInfo(printerInfo);
        builder.failureReason = reason;
        builder.vendorErrorCode = code;
        // The event is already complete, so the Single succeeds at once with it.
        return Single.just(builder.build());
    }

    /**
     * Reads the whole source into memory before writing, so the job is sent in one write; the
     * source is closed even when reading throws.
     */
    public final void writeJobBytes(final Source source) throws IOException {
        final byte[] bytes;
        try {
            // A BufferedSource is read directly; any other Source is wrapped in a buffer first.
            bytes = source instanceof BufferedSource
                ? ((BufferedSource) source).readByteArray()
                : Okio.buffer(source).readByteArray();
        } finally {
            // A close failure is only logged, so it never replaces a read exception or blocks the
            // write after a successful read.
            try {
                source.close();
            } catch (IOException e) {
                final Timber.Forest forest = Timber.Forest;
                forest.tag("Rongta");
                forest.w(e, "Failed to close print job source!");
            }
        }
        // Runs only when reading succeeded; a read IOException propagates to process, which turns
        // it into a RETRY event.
        connection.writeMsg(bytes);
    }

    /**
     * The driver's job listener: the printer whose pending jobs a finished write completes.
     */
    public abstract class JobListener implements WriteListener {
        /**
         * Gives implementations of the listener access to the enclosing printer instance.
         */
        public final RongtaPrinter printer = RongtaPrinter.this;
    }

}
