/*
 * Implements ValueEncoder for FiveFieldPayload values behind one shared INSTANCE. Its static block
 * nests the calls so tag 1 is built innermost, and each result is passed on with the next tag
 * number up to tag 5, the outermost. encode takes untyped arguments and casts them to the payload
 * and EncoderContext types.
 */
package app.codec;

import java.io.IOException;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class DepthFiveCodec implements ValueEncoder {
    /**
     * Assigned before the static block runs, because static initializers execute in textual order.
     */
    public static final DepthFiveCodec INSTANCE = new DepthFiveCodec();

    static {
        // Field descriptors for tags 1 to 5, all in DEFAULT mode.
        androidx.appcompat.widget.i0_2.q(androidx.appcompat.widget.i0_2.k(CodecMarker.class, com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(CodecMarker.class, com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(CodecMarker.class, com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(CodecMarker.class, com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(CodecMarker.class, new TagField(1, CodecMode.DEFAULT)), 2, CodecMode.DEFAULT)), 3, CodecMode.DEFAULT)), 4, CodecMode.DEFAULT)), 5, CodecMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        // A value that is not a FiveFieldPayload fails here with ClassCastException; a null value
        // passes the cast.
        FiveFieldPayload target = (FiveFieldPayload) value;
        EncoderContext output = (EncoderContext) writer;
        // Always fails with a NullPointerException.
        throw null;
    }
}
