/*
 * Implements RecordEncoder for TimeRecord values. One shared INSTANCE is created at class load,
 * and the static block builds a single field-tag value once, at initialization.
 */
package app.codec;

import encoding.EncoderContext;
import encoding.RecordEncoder;

import java.io.IOException;

public final class TextEncoder implements RecordEncoder {
    public static final TextEncoder INSTANCE = new TextEncoder();

    static {
        // Field tag 1 with the default encoding.
        TagEncoding defaultEncoding = TagEncoding.DEFAULT;
        // With only one tag, no wrapping pairs of calls are needed; more tags would be nested
        // around this FieldTagValue.
        androidx.appcompat.widget.i0_2.q(androidx.appcompat.widget.i0_2.k(FieldTag.class, new FieldTagValue(1, defaultEncoding)));
    }

    @Override
    public void encode(Object value, Object encoderContext) throws IOException {
        // A non-TimeRecord value throws ClassCastException.
        TimeRecord timeRecord = (TimeRecord)value;
        EncoderContext ctx = (EncoderContext)encoderContext;
        throw null;
    }
}
