/*
 * Implements RecordEncoder for ItemRecord values. A single INSTANCE is created at class load. The
 * static block runs once at initialization and builds seven field-tag values, numbered 1 to 7,
 * every one with TagEncoding.DEFAULT. encode receives the record and an EncoderContext typed as
 * Object and casts both before doing anything else.
 */
package app.codec;

import encoding.EncoderContext;
import encoding.RecordEncoder;

import java.io.IOException;

public final class ContourEncoder implements RecordEncoder {
    public static final ContourEncoder INSTANCE = new ContourEncoder();

    static {
        // Field tags 1 to 7, each with the default encoding.
        TagEncoding defaultEncoding = TagEncoding.DEFAULT;
        // The nesting is read from the inside out: the FieldTagValue for tag 1 is created first,
        // then six enclosing pairs of calls carry 2 through 7. Adding a tag means adding one more
        // wrapping pair at the outside, after 7.
        androidx.appcompat.widget.i0_2.q(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                new FieldTagValue(1, defaultEncoding)), 2, defaultEncoding)), 3, defaultEncoding)), 4, defaultEncoding)), 5, defaultEncoding)), 6, defaultEncoding)), 7, defaultEncoding)));
    }

    @Override
    public void encode(Object value, Object encoderContext) throws IOException {
        // Anything that is not an ItemRecord throws ClassCastException on this cast.
        ItemRecord itemRecord = (ItemRecord)value;
        EncoderContext ctx = (EncoderContext)encoderContext;
        throw null;
    }
}
