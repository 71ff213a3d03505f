package auth

import java.util.UUID

/** Checks on the values an account keeps in AccountManager. */
object Preconditions {

    /** True for a non-blank string that parses as a UUID. */
    fun isValidUuid(value: String?): Boolean {
        if (value.isNullOrBlank()) return false
        return try {
            UUID.fromString(value)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
