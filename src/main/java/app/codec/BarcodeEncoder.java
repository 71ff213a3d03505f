/*
 * Implements RecordEncoder for GroupRecord values through a single shared INSTANCE. A static
 * block, run once at class initialization, builds field-tag values 1 to 5, all sharing the same
 * default encoding. encode receives the record and context as Object and casts each to its
 * concrete type.
 */
package app.codec;

import encoding.EncoderContext;
import encoding.RecordEncoder;

import java.io.IOException;

public final class BarcodeEncoder implements RecordEncoder {
    public static final BarcodeEncoder INSTANCE = new BarcodeEncoder();

    static {
        // Field tags 1 to 5, each with the default encoding.
        TagEncoding defaultEncoding = TagEncoding.DEFAULT;
        // Evaluation starts at the innermost FieldTagValue for tag 1; each enclosing pair of calls
        // adds the next number, so tag 5 is handled last.
        androidx.appcompat.widget.i0_2.q(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                new FieldTagValue(1, defaultEncoding)), 2, defaultEncoding)), 3, defaultEncoding)), 4, defaultEncoding)), 5, defaultEncoding)));
    }

    @Override
    public void encode(Object value, Object encoderContext) throws IOException {
        // A non-GroupRecord value fails here with ClassCastException.
        GroupRecord groupRecord = (GroupRecord)value;
        EncoderContext ctx = (EncoderContext)encoderContext;
        throw null;
    }
}
