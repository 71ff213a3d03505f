/*
 * Implements RecordEncoder for JsonRecord values. One shared INSTANCE is created when the class
 * loads. The static block runs once at initialization and builds field-tag values 1 to 3.
 */
package app.codec;

import encoding.EncoderContext;
import encoding.RecordEncoder;

import java.io.IOException;

public final class AnchorEncoder implements RecordEncoder {
    public static final AnchorEncoder INSTANCE = new AnchorEncoder();

    static {
        // Field tags 1 to 3, each with the default encoding.
        TagEncoding defaultEncoding = TagEncoding.DEFAULT;
        // Java builds the innermost FieldTagValue for tag 1 first, then the calls carrying 2 and 3
        // wrap it; the outermost result is discarded.
        androidx.appcompat.widget.i0_2.q(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                new FieldTagValue(1, defaultEncoding)), 2, defaultEncoding)), 3, defaultEncoding)));
    }

    @Override
    public void encode(Object value, Object encoderContext) throws IOException {
        // A value of any other type throws ClassCastException here, before the context is cast.
        JsonRecord jsonRecord = (JsonRecord)value;
        EncoderContext ctx = (EncoderContext)encoderContext;
        throw null;
    }
}
