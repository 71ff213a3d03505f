package checks;

import java.util.Objects;

/**
 * Argument checks (ObjectKey refuses a null object).
 */
public final class NullSafeEquals {
    private NullSafeEquals() {
    }

    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }
}
