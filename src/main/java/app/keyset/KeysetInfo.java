/*
 * Value types describing a keyset: annotations, a list of entries each holding a status, a key id
 * and parameters, and a primary key id. Both classes compare, hash and print field by field.
 */
package app.keyset;

import java.util.List;
import java.util.Objects;

import app.printer3.ParcelCodec;

import keys.KeyStatus;

public final class KeysetInfo {
    public final KeysetAnnotations annotations;
    public final List<KeysetInfo.KeysetEntry> entries;
    /**
     * Boxed, so it may be null; equals compares it with Objects.equals, while annotations and
     * entries must be non-null there.
     */
    public final Integer primaryKeyId;

    public KeysetInfo( KeysetAnnotations annotations, List<KeysetInfo.KeysetEntry> entries, Integer primaryKeyId ) {
        this.annotations = annotations;
        this.entries = entries;
        this.primaryKeyId = primaryKeyId;
    }

    public boolean equals( Object o ) {
        if( !( o instanceof KeysetInfo) ) {
            return false;
        } else {
            KeysetInfo keysetInfo = (KeysetInfo)o;
            return this.annotations.equals( keysetInfo.annotations ) && this.entries.equals( keysetInfo.entries ) && Objects.equals( this.primaryKeyId, keysetInfo.primaryKeyId );
        }
    }

    /**
     * primaryKeyId is left out of the hash; objects that are equal still hash alike, they only
     * collide more often.
     */
    public int hashCode() {
        return Objects.hash( new Object[]{this.annotations, this.entries } );
    }

    public String toString() {
        String annotationsText = String.valueOf( this.annotations );
        String entriesText = String.valueOf( this.entries );
        // The initial capacity is only a size hint; the builder grows as needed.
        return ( new java.lang.StringBuilder( 24 + annotationsText.length() + entriesText.length() ) ).append( "(annotations=" ).append( annotationsText ).append( ", entries=" ).append( entriesText ).append( ", primaryKeyId=" ).append( this.primaryKeyId ).append( ")" ).toString();
    }

    public KeysetInfo() {
        throw null;
    }

    public static final class KeysetEntry {
        public final int keyId;
        public final KeyStatus status;
        public final ParcelCodec parameters;

        public KeysetEntry( KeyStatus status, int keyId, ParcelCodec parameters ) {
            this.status = status;
            this.keyId = keyId;
            this.parameters = parameters;
        }

        public boolean equals( Object o ) {
            if( !( o instanceof KeysetInfo.KeysetEntry) ) {
                return false;
            } else {
                KeysetInfo.KeysetEntry that = (KeysetInfo.KeysetEntry)o;
                // status is compared with ==, keyId by value and parameters with equals, so
                // parameters must be non-null here and in hashCode.
                return this.status == that.status && this.keyId == that.keyId && this.parameters.equals( that.parameters );
            }
        }

        public int hashCode() {
            return Objects.hash( new Object[]{this.status, this.keyId, this.parameters.hashCode() } );
        }

        public String toString() {
            // Example: status X, keyId 7 and parameters P print as (status=X, keyId=7,
            // parameters='P'), using each value's string form.
            return String.format( "(status=%s, keyId=%s, parameters='%s')", this.status, this.keyId, this.parameters );
        }
    }
}
