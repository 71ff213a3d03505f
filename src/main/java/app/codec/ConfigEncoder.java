/*
 * Implements RecordEncoder for Snapshot values through one shared INSTANCE. When the class
 * initializes, a static block builds field-tag values 1 to 4 in ascending order, all with
 * TagEncoding.DEFAULT. encode casts its Object arguments to Snapshot and EncoderContext.
 */
package app.codec;

import encoding.EncoderContext;
import encoding.RecordEncoder;

import java.io.IOException;

public final class ConfigEncoder implements RecordEncoder {
    public static final ConfigEncoder INSTANCE = new ConfigEncoder();

    static {
        // Field tags 1 to 4, each with the default encoding.
        TagEncoding defaultEncoding = TagEncoding.DEFAULT;
        // Tag 1 is built innermost and evaluated first; the wrapping calls then carry 2, 3 and 4.
        androidx.appcompat.widget.i0_2.q(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                new FieldTagValue(1, defaultEncoding)), 2, defaultEncoding)), 3, defaultEncoding)), 4, defaultEncoding)));
    }

    @Override
    public void encode(Object value, Object encoderContext) throws IOException {
        // A value of any other type throws ClassCastException here.
        Snapshot snapshot = (Snapshot)value;
        EncoderContext ctx = (EncoderContext)encoderContext;
        throw null;
    }
}
