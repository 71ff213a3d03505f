/*
 * Implements RecordEncoder for UrlRecord values through a shared INSTANCE. A static block, run
 * once at class initialization, builds field-tag values 1 to 4, all with TagEncoding.DEFAULT.
 * encode casts its Object arguments to UrlRecord and EncoderContext.
 */
package app.codec;

import encoding.EncoderContext;
import encoding.RecordEncoder;

import java.io.IOException;

public final class PointEncoder implements RecordEncoder {
    public static final PointEncoder INSTANCE = new PointEncoder();

    static {
        // Field tags 1 to 4, each with the default encoding.
        TagEncoding defaultEncoding = TagEncoding.DEFAULT;
        // Tag 1 is evaluated first as the innermost argument; the wrapping calls then bring in 2,
        // 3 and 4 in that order.
        androidx.appcompat.widget.i0_2.q(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                new FieldTagValue(1, defaultEncoding)), 2, defaultEncoding)), 3, defaultEncoding)), 4, defaultEncoding)));
    }

    @Override
    public void encode(Object value, Object encoderContext) throws IOException {
        // A value of another type throws ClassCastException here.
        UrlRecord urlRecord = (UrlRecord)value;
        EncoderContext ctx = (EncoderContext)encoderContext;
        throw null;
    }
}
