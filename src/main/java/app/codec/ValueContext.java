/*
 * Writes at most one value per context to an OutputWriter, under currentName and with the nested
 * flag. encodeString passes the string as it is, while encodeBoolean writes true as the int 1 and
 * false as 0. A second encode call throws EncodingException.
 */
package app.codec;

import com.google.firebase.encoders.EncodingException;
import encoding.FieldKey;
import encoding.ValueWriter;

import java.io.IOException;

public final class ValueContext implements ValueWriter {
    public boolean nested = false;
    public boolean valueWritten = false;
    public final OutputWriter output;
    public FieldKey currentName;

    public ValueContext(OutputWriter output) {
        this.output = output;
    }

    @Override
    public ValueWriter encodeString(String str) throws IOException {
        if (valueWritten) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        // The flag is set before the write, so it stays set even if the output throws, and a retry
        // is rejected.
        valueWritten = true;
        output.writeString(currentName, str, nested);
        return this;
    }

    @Override
    public ValueWriter encodeBoolean(boolean bl) throws IOException {
        if (valueWritten) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueWritten = true;
        output.writeInt(currentName, bl ? 1 : 0, nested);
        return this;
    }
}
