package alerts

/**
 * The outcome of an incoming alert as tracked in the "mobile_alert" event. R8 unboxed this enum:
 * callers pass its ordinal + 1 (1 repeated or stale, 3 for another user, 5 failed to show).
 */
object AlertStatus {
    const val REPEATED = 1
    const val SUCCESS = 2
    const val WRONG_USER = 3
    const val FAILURE = 5

    /** The constant's name; other codes give "null". */
    fun name(status: Int): String = when (status) {
        REPEATED -> "REPEATED"
        SUCCESS -> "SUCCESS"
        WRONG_USER -> "WRONG_USER"
        FAILURE -> "FAILURE"
        else -> "null"
    }
}
