/*
 * Implements ValueEncoder for OneFieldPayload behind one shared INSTANCE; class initialization
 * runs a static block holding a single tag-1 DEFAULT descriptor.
 */
package app.codec;

import java.io.IOException;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class DepthOneCodec implements ValueEncoder {
    public static final DepthOneCodec INSTANCE = new DepthOneCodec();

    static {
        // Field descriptor for tag 1 in DEFAULT mode.
        androidx.appcompat.widget.i0_2.q(androidx.appcompat.widget.i0_2.k(CodecMarker.class, new TagField(1, CodecMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        // A non-OneFieldPayload argument stops here with ClassCastException, while null passes the
        // cast.
        OneFieldPayload target = (OneFieldPayload) value;
        EncoderContext output = (EncoderContext) writer;
        // Always fails with a NullPointerException.
        throw null;
    }
}
