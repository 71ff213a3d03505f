/*
 * Implements ValueEncoder for ThreeFieldPayloadA through a shared INSTANCE. The static block nests
 * calls so that the descriptor for tag 1 is wrapped, then passed on with tag 2 and then tag 3.
 * encode casts its untyped arguments to the payload and EncoderContext types.
 */
package app.codec;

import java.io.IOException;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class DepthThreeCodecA implements ValueEncoder {
    public static final DepthThreeCodecA INSTANCE = new DepthThreeCodecA();

    static {
        // Field descriptors for tags 1 to 3, all in DEFAULT mode.
        androidx.appcompat.widget.i0_2.q(androidx.appcompat.widget.i0_2.k(CodecMarker.class, com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(CodecMarker.class, com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(CodecMarker.class, new TagField(1, CodecMode.DEFAULT)), 2, CodecMode.DEFAULT)), 3, CodecMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        // A wrong value type raises ClassCastException here, before the writer is cast.
        ThreeFieldPayloadA target = (ThreeFieldPayloadA) value;
        EncoderContext output = (EncoderContext) writer;
        // Always fails with a NullPointerException.
        throw null;
    }
}
