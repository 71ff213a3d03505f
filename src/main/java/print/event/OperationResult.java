package print.event;

/**
 * Type of result from an operation.
 */
public enum OperationResult {
    SUCCESS(0),
    FAILURE(1),
    RETRY(2);

    /**
     * Explicit, so reordering the constants leaves each code unchanged.
     */
    public final int code;

    OperationResult(int code) {
        this.code = code;
    }

}
