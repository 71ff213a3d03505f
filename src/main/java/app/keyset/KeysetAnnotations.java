/*
 * Wraps a string-to-string map and delegates equals, hashCode and toString to it; EMPTY holds an
 * unmodifiable empty map built once in the static block.
 */
package app.keyset;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class KeysetAnnotations {
    public static final KeysetAnnotations EMPTY;
    public final Map<String, String> values;

    public KeysetAnnotations( Map<String, String> values ) {
        this.values = values;
    }

    /**
     * Equality is by map content, so instances over different but equal maps compare equal; null
     * or any other type gives false.
     */
    public boolean equals( Object o ) {
        if( !( o instanceof KeysetAnnotations ) ) {
            return false;
        } else {
            KeysetAnnotations other = (KeysetAnnotations)o;
            return this.values.equals( other.values );
        }
    }

    public int hashCode() {
        return this.values.hashCode();
    }

    public String toString() {
        return this.values.toString();
    }

    public KeysetAnnotations() {
        throw null;
    }

    static {
        Map<String, String> values = new HashMap();
        EMPTY = new KeysetAnnotations( Collections.unmodifiableMap( values ) );
    }
}
