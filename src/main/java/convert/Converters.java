package convert;

/**
 * Text forms of values for analytics (missing from the tree; written from its one caller,
 * UcpConnectionManager.reportJobStatus, which describes a print job's target kind).
 */
public final class Converters {

    private Converters() {
    }

    /** The kind's constant name; no kind is the empty string. */
    public static String describe(Enum<?> kind) {
        return kind == null ? "" : kind.name();
    }
}
