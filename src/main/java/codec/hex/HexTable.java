/*
 * Holds the hex alphabet and a reverse lookup table built from it in the constructor. decode then
 * uses that table to turn a fixed hex string into bytes, skipping whitespace, and writes them to
 * the caller's stream.
 */
package codec.hex;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class HexTable{
    public final byte[] alphabet = new byte[]{
            (byte)'0',
            (byte)'1',
            (byte)'2',
            (byte)'3',
            (byte)'4',
            (byte)'5',
            (byte)'6',
            (byte)'7',
            (byte)'8',
            (byte)'9',
            (byte)'a',
            (byte)'b',
            (byte)'c',
            (byte)'d',
            (byte)'e',
            (byte)'f'
    };

    /**
     * Indexed by ASCII code 0..127; entries that are not hex digits keep 0xff, which reads as -1
     * as a signed byte and marks them invalid.
     */
    public final byte[] decodeTable = new byte[128];

    public HexTable(){
        for(int i = 0; i < decodeTable.length; i++){
            decodeTable[i] = (byte)0xff;
        }

        for(int i = 0; i < alphabet.length; i++){
            // Maps each digit to its nibble value, e.g. decodeTable['c'] = 12.
            decodeTable[alphabet[i]] = (byte)i;
        }

        // Uppercase letters share the lowercase values, so decoding accepts either case.
        decodeTable['A'] = decodeTable['a'];
        decodeTable['B'] = decodeTable['b'];
        decodeTable['C'] = decodeTable['c'];
        decodeTable['D'] = decodeTable['d'];
        decodeTable['E'] = decodeTable['e'];
        decodeTable['F'] = decodeTable['f'];
    }

    /**
     * return true if the passed in character is a skip symbol.
     *
     * @param c character to test.
     * @return true if c is whitespace, false otherwise.
     */
    public static boolean isWhitespace(final char c){
        return c == '\n' || c == '\r' || c == '\t' || c == ' ';
    }

    public final void decode(final ByteArrayOutputStream out) throws IOException {
        var data = "000102030405060708090A0B0C0D0E0F101112131415161718191A1B1C1D1E1F";
        var end = data.length();

        // Trailing whitespace is trimmed first so the pair loop never begins a pair on trailing
        // blanks.
        while(end > 0){
            if(!isWhitespace(data.charAt(end - 1))){
                break;
            }
            end--;
        }
        int i = 0;
        while(i < end){
            while(i < end && isWhitespace(data.charAt(i))){
                i++;
            }
            // One nibble per character, with whitespace allowed before each; decodeTable covers
            // only character codes 0..127.
            final var b1 = decodeTable[data.charAt(i++)];
            while(i < end && isWhitespace(data.charAt(i))){
                i++;
            }
            final var b2 = decodeTable[data.charAt(i++)];
            // An invalid entry is -1, which makes the OR negative, while valid nibbles 0..15 keep
            // it non-negative.
            if((b1 | b2) < 0){
                throw new IOException("invalid characters encountered in Hex string");
            }
            // Combines the nibbles, e.g. '1' and 'A' give 1 << 4 | 10 = 26.
            out.write(b1 << 4 | b2);
        }
    }
}
