/*
 * Describes one queued print job by its data source, format and id, with Immutables generating the
 * concrete value class, and decodes the job's data into an Android bitmap.
 */
package print;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;
import java.io.IOException;

import format.PrintFormat;
import org.immutables.value.Value;

import timber.log.Timber;

@Value.Immutable
public abstract class SpooledPrintJob {

    public abstract Source getJobData();

    public abstract PrintFormat getJobType();

    public abstract String getJobId();

    /**
     * The source is closed by try-with-resources; the method returns null, after logging a
     * warning, when decoding yields nothing or any throwable is raised.
     */
    public final Bitmap decodeBitmap() {
        Timber.Forest.tag("SpooledPrintJob");
        Timber.Forest.d("[%s] Processing print job", getJobId());

        try (Source source = getJobData()) {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 stores two bytes per pixel with no alpha; for example, a 576x1000 image
            // takes 576 × 1000 × 2 = 1,152,000 bytes.
            options.inPreferredConfig = Bitmap.Config.RGB_565;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                options.inPreferredConfig = Bitmap.Config.RGB_565;
            }

            final BufferedSource bufferedSource = Okio.buffer(source);
            // decodeStream returns null rather than throwing when the bytes are not an image it
            // can decode, and that null is returned as is.
            final Bitmap receiptBitmap = BitmapFactory.decodeStream(bufferedSource.inputStream(), null, options);

            if (receiptBitmap != null) {

                Timber.Forest.tag("SpooledPrintJob");
                Timber.Forest.d(
                        "[%s] Receipt Info: %dx%d %d bytes",
                        getJobId(),
                        receiptBitmap.getWidth(),
                        receiptBitmap.getHeight(),
                        receiptBitmap.getByteCount());
            }

            return receiptBitmap;
        }
        catch (final IOException e) {
            Timber.Forest.tag("SpooledPrintJob");
            Timber.Forest.w(e, "[%s] Failed to close print job source!", getJobId());
        }
        catch (final Throwable error) {
            Timber.Forest.tag("SpooledPrintJob");
            Timber.Forest.w(error, "[%s] Unknown error reading source", getJobId());
        }

        return null;
    }
}
