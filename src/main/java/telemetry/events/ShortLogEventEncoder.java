/*
 * Singleton value encoder for ShortLogEvent. When the class loads, its static block nests
 * property-map calls that pass the numbers 1, 2 and 3 with ServiceProvider.DEFAULT.
 */
package telemetry.events;

import androidx.appcompat.widget.i0_2;
import app.util.MiscUtils;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

public final class ShortLogEventEncoder implements ValueEncoder {
    public static final ShortLogEventEncoder INSTANCE = new ShortLogEventEncoder();

    static {
        // Builds the field property maps; the results are not kept.
        i0_2.q(x5_2.i(PrintLayout.class,
                MiscUtils.createUnmodifiableHolder(x5_2.i(PrintLayout.class,
                MiscUtils.createUnmodifiableHolder(x5_2.i(PrintLayout.class, new ColorProperties(1, ServiceProvider.DEFAULT)), 2, ServiceProvider.DEFAULT)),
                3, ServiceProvider.DEFAULT)));
    }

    /**
     * Each argument is cast first, so an argument of the wrong type fails with ClassCastException.
     */
    public final void encode(Object obj, Object obj2) throws IOException {
        EncoderContext context;
        ShortLogEvent event = (ShortLogEvent) obj;
        context = (EncoderContext) obj2;
        // Encoding this type always fails.
        throw null;
    }
}
