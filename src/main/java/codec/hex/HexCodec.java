/*
 * Hex-encodes the first len bytes of an array into lowercase ASCII bytes, using the alphabet of
 * one shared HexTable.
 */
package codec.hex;

import java.io.ByteArrayOutputStream;

import org.bouncycastle.util.encoders.EncoderException;

/**
 * Converts binary data to hexadecimal encoding.
 */
public final class HexCodec{
    public static final HexTable table = new HexTable();

    public static byte[] encode(int len, byte[] data){
        final var bOut = new ByteArrayOutputStream();

        try{
            for(int i = 0; i < len; i++){
                // Masking turns a signed byte into 0..255 and the high nibble is written first, so
                // 0xAB (v = 171) yields 'a' (171 >>> 4 = 10), then 'b' (171 & 0xf = 11).
                final int v = data[i] & 0xff;
                final byte[] alphabet = table.alphabet;
                bOut.write(alphabet[v >>> 4]);
                bOut.write(alphabet[v & 0xf]);
            }
        } catch(final Exception e){
            // Any failure, such as an index error when len exceeds data.length, is rethrown as
            // IllegalStateException.
            throw new IllegalStateException("exception encoding Hex string: " + e.getMessage(), e);
        }

        return bOut.toByteArray();
    }
}
