package util;

import java.util.Objects;

/**
 * Hash codes combined from several values (IntSignatureKey hashes its version and key).
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hash(int value, Object object) {
        return Objects.hash(value, object);
    }
}
