/*
 * Stateless holder that cannot be compared or hashed, so it cannot be used in hashed collections.
 */
package telemetry.events;

public final class V4ConfigHolder {

    // Always fails.
    public final boolean equals(Object obj) {
        throw null;
    }

    // Always fails.
    public final int hashCode() {
        throw null;
    }
}
