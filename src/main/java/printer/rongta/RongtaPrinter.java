/*
 * Spools print jobs for one printer and sends each job's bytes over a PrinterConnection. process
 * wraps a job in a PrintTaskSupplier that holds this printer. writeJobBytes drains a byte source
 * completely, closes it and writes the bytes in one call.
 */
package printer.rongta;

import bytesource.BufferedByteSource;
import bytesource.ByteSource;
import bytesource.ByteSources;

import com.google.common.collect.ImmutableList;

import com.zaldavan.android.print.PrinterInfo;

import connection.PrinterConnection;

import epson.locator.PrintTaskSupplier;

import io.reactivex.rxjava3.core.Single;

import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedQueue;

import print.PrintSpooler;
import print.SpooledPrintJob;
import print.event.AbstractPrintEvent;
import print.event.EventSource;
import print.protocol.PrintProtocol;

import task.EcdTask;

import timber.log.Timber;

public final class RongtaPrinter extends PrintSpooler {

    /**
     * Lists ESCPOS and TSPL as the protocols this printer accepts.
     */
    public static final ImmutableList<PrintProtocol> SUPPORTED_PROTOCOLS = ImmutableList.of(PrintProtocol.ESCPOS, PrintProtocol.TSPL);

    public final PrinterConnection connection;
    public final ConcurrentLinkedQueue pendingJobs = new ConcurrentLinkedQueue<>();
    public final JobListener jobListener = new JobListener() {};
    public final PrinterInfo printerInfo2;

    public RongtaPrinter(
        final PrinterConnection connection,
        final EventSource eventSource,
        final PrinterInfo printerInfo,
        final EcdTask task
    ) {
        super("Rongta", eventSource, printerInfo, task);
        this.connection = connection;
        this.printerInfo2 = printerInfo;
    }

    @Override
    public final Single<AbstractPrintEvent> process(final SpooledPrintJob job) {
        final PrintTaskSupplier supplier = new PrintTaskSupplier(1, this, job);
        return new io.reactivex.rxjava3.internal.operators.single.b_2(supplier, 0);
    }

    /**
     * The whole job is read into memory before anything is written, so a read failure throws
     * IOException with nothing sent. A failure to close the source is only logged, and the bytes
     * are still written.
     */
    public final void writeJobBytes(final ByteSource source) throws IOException {
        // A BufferedByteSource is read directly; any other source is first wrapped by
        // ByteSources.buffer.
        final byte[] bytes = source instanceof BufferedByteSource
            ? ((BufferedByteSource) source).readAllBytes()
            : ByteSources.buffer(source).readAllBytes();
        try {
            source.close();
        } catch (IOException e) {
            final Timber.Forest forest = Timber.Forest;
            forest.tag("Rongta");
            forest.w(e, "Failed to close print job source!");
        }
        connection.write(bytes);
    }

}
