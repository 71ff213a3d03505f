/*
 * A final class that declares only its equals and hashCode overrides.
 */
package app.codec;

public final class Token {
    @Override public boolean equals(Object obj) {
        throw null;
    }

    @Override public int hashCode() {
        throw null;
    }
}
