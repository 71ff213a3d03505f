package app.util

import android.content.SharedPreferences

/**
 * Shared-preference writes the app makes in one call (written from its callers: PopupItemHandler).
 */
object PreferenceUtils {
    /** Stores [value] under [key]. */
    @JvmStatic
    fun putString(preferences: SharedPreferences, key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
