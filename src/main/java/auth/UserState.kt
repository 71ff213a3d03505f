package auth

/**
 * The state of the signed-in account, kept as an Int in [CSSAccountState.status]: 1 no account
 * (DISABLED), 2 account kept but the user lookup failed (PARTIAL), 3 credentials rejected
 * (INVALID), 4 not known yet (UNKNOWN, the default state), 5 signed in and confirmed (FULL).
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class UserState {
    companion object {
        const val DISABLED = 1
        const val PARTIAL = 2
        const val INVALID = 3
        const val UNKNOWN = 4
        const val FULL = 5

        private val NAMES = arrayOf("DISABLED", "PARTIAL", "INVALID", "UNKNOWN", "FULL")

        fun ordinal(status: Int): Int = status - 1

        fun toString(status: Int): String = NAMES[ordinal(status)]
    }
}
