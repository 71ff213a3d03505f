/*
 * Field-less type whose instances all compare equal and print one fixed string.
 */
package app.model3

class UpdateUserNotificationPreferencesConfig {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateUserNotificationPreferencesConfig) return false

        // With no fields to compare, any two instances of this class count as equal.
        return true
    }

    override fun hashCode(): Int {
        // No fields, so every instance shares one hash.
        return 0
    }

    override fun toString(): String {
        return "UpdateUserNotificationPreferencesConfig(locale=null, timeZone=null)"
    }
}
