/*
 * Implements RecordEncoder for TrackRecord values, the widest field set in this package. One
 * shared INSTANCE is created at class load. The static block runs once at initialization and
 * builds nine field-tag values, numbered 1 to 9, each with TagEncoding.DEFAULT. encode receives
 * the record and an EncoderContext as Object and casts each one.
 */
package app.codec;

import encoding.EncoderContext;
import encoding.RecordEncoder;

import java.io.IOException;

public final class ProfileEncoder implements RecordEncoder {
    public static final ProfileEncoder INSTANCE = new ProfileEncoder();

    static {
        // Field tags 1 to 9, each with the default encoding.
        TagEncoding defaultEncoding = TagEncoding.DEFAULT;
        // The chain is read from the inside out. The innermost FieldTagValue for tag 1 is built
        // first; eight enclosing pairs of calls then carry tags 2 through 9, so tag 9 sits at the
        // outermost pair. The value returned by the outermost call is not stored.
        androidx.appcompat.widget.i0_2.q(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2.e(androidx.appcompat.widget.i0_2.k(FieldTag.class,
                new FieldTagValue(1, defaultEncoding)), 2, defaultEncoding)), 3, defaultEncoding)), 4, defaultEncoding)), 5, defaultEncoding)), 6, defaultEncoding)), 7, defaultEncoding)), 8, defaultEncoding)), 9, defaultEncoding)));
    }

    @Override
    public void encode(Object value, Object encoderContext) throws IOException {
        // A value that is not a TrackRecord throws ClassCastException before the context cast
        // runs.
        TrackRecord trackRecord = (TrackRecord)value;
        EncoderContext ctx = (EncoderContext)encoderContext;
        throw null;
    }
}
