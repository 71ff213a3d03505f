/*
 * Implements RecordEncoder for VideoRecord values through one shared INSTANCE. When the class
 * initializes, a static block builds field-tag values 1 to 4, each with TagEncoding.DEFAULT.
 * encode casts its two Object arguments to VideoRecord and EncoderContext.
 */
package app.codec;

import encoding.EncoderContext;
import encoding.RecordEncoder;

import java.io.IOException;

public final class ImageEncoder implements RecordEncoder {
    public static final ImageEncoder INSTANCE = new ImageEncoder();

    static {
        // Field tags 1 to 4, each with the default encoding.
        TagEncoding defaultEncoding = TagEncoding.DEFAULT;
        // The innermost FieldTagValue, for tag 1, is created first; the three wrapping call pairs
        // then carry 2, 3 and 4.
        androidx.appcompat.widget.i0_2.q(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                new FieldTagValue(1, defaultEncoding)), 2, defaultEncoding)), 3, defaultEncoding)), 4, defaultEncoding)));
    }

    @Override
    public void encode(Object value, Object encoderContext) throws IOException {
        // A value of any other type throws ClassCastException.
        VideoRecord videoRecord = (VideoRecord)value;
        EncoderContext ctx = (EncoderContext)encoderContext;
        throw null;
    }
}
