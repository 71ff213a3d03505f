/*
 * Implements RecordEncoder for EmptyHolderB values through a shared INSTANCE. At class
 * initialization, a static block builds two field-tag values, 1 and 2, both with
 * TagEncoding.DEFAULT.
 */
package app.codec;

import encoding.EncoderContext;
import encoding.RecordEncoder;

import java.io.IOException;

public final class SizeEncoder implements RecordEncoder {
    public static final SizeEncoder INSTANCE = new SizeEncoder();

    static {
        // Field tags 1 and 2, each with the default encoding.
        TagEncoding defaultEncoding = TagEncoding.DEFAULT;
        // Tag 1 comes from the inner FieldTagValue and is evaluated first; the single wrapping
        // pair of calls then adds tag 2.
        androidx.appcompat.widget.i0_2.q(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                new FieldTagValue(1, defaultEncoding)), 2, defaultEncoding)));
    }

    @Override
    public void encode(Object value, Object encoderContext) throws IOException {
        // A non-EmptyHolderB value throws ClassCastException here.
        EmptyHolderB emptyHolderB = (EmptyHolderB)value;
        EncoderContext ctx = (EncoderContext)encoderContext;
        throw null;
    }
}
