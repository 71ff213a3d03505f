/*
 * Singleton value encoder for ExtendedLogEvent. The static block, run once when the class loads,
 * nests property-map calls carrying the numbers 1 through 7, each paired with
 * ServiceProvider.DEFAULT.
 */
package telemetry.events;

import androidx.appcompat.widget.i0_2;
import app.util.MiscUtils;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

public final class ExtendedLogEventEncoder implements ValueEncoder {
    /**
     * The class has no instance fields, so one shared instance is enough.
     */
    public static final ExtendedLogEventEncoder INSTANCE = new ExtendedLogEventEncoder();

    static {
        // Builds the field property maps; the results are not kept.
        i0_2.q(x5_2.i(PrintLayout.class,
                MiscUtils.createUnmodifiableHolder(x5_2.i(PrintLayout.class,
                MiscUtils.createUnmodifiableHolder(x5_2.i(PrintLayout.class,
                MiscUtils.createUnmodifiableHolder(x5_2.i(PrintLayout.class,
                MiscUtils.createUnmodifiableHolder(x5_2.i(PrintLayout.class,
                MiscUtils.createUnmodifiableHolder(x5_2.i(PrintLayout.class,
                MiscUtils.createUnmodifiableHolder(x5_2.i(PrintLayout.class, new ColorProperties(1, ServiceProvider.DEFAULT)), 2, ServiceProvider.DEFAULT)),
                3, ServiceProvider.DEFAULT)),
                4, ServiceProvider.DEFAULT)),
                5, ServiceProvider.DEFAULT)),
                6, ServiceProvider.DEFAULT)),
                7, ServiceProvider.DEFAULT)));
    }

    /**
     * The cast of each argument comes first, so passing a non-ExtendedLogEvent value or a
     * non-EncoderContext context fails with ClassCastException.
     */
    public final void encode(Object obj, Object obj2) throws IOException {
        EncoderContext context;
        ExtendedLogEvent event = (ExtendedLogEvent) obj;
        context = (EncoderContext) obj2;
        // Encoding this type always fails.
        throw null;
    }
}
