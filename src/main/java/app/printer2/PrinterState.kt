package app.printer2

/**
 * Declaration order fixes ordinal and compareTo, so reorder only if neither is relied on.
 */
enum class PrinterState {
    LOADING,
    CONFIGURED,
    REGISTERED,
    TMP_ERROR,
    ERROR
}
