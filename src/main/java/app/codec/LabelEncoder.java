/*
 * Implements RecordEncoder for UnitRecord values. A single shared INSTANCE is created at class
 * load. The static block runs once at initialization and builds field-tag values 1 to 5, all
 * sharing TagEncoding.DEFAULT. encode casts both Object arguments before use.
 */
package app.codec;

import encoding.EncoderContext;
import encoding.RecordEncoder;

import java.io.IOException;

public final class LabelEncoder implements RecordEncoder {
    public static final LabelEncoder INSTANCE = new LabelEncoder();

    static {
        // Field tags 1 to 5, each with the default encoding.
        TagEncoding defaultEncoding = TagEncoding.DEFAULT;
        // Evaluation order is inside out: tag 1 comes from the innermost FieldTagValue, then the
        // four enclosing pairs add 2, 3, 4 and 5.
        androidx.appcompat.widget.i0_2.q(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                new FieldTagValue(1, defaultEncoding)), 2, defaultEncoding)), 3, defaultEncoding)), 4, defaultEncoding)), 5, defaultEncoding)));
    }

    @Override
    public void encode(Object value, Object encoderContext) throws IOException {
        // Anything that is not a UnitRecord throws ClassCastException here.
        UnitRecord unitRecord = (UnitRecord)value;
        EncoderContext ctx = (EncoderContext)encoderContext;
        throw null;
    }
}
