/*
 * Keeps a per-permission flag, keyed by permission name, in a SharedPreferences file that is
 * opened lazily on first use.
 */
package app.permission

import android.content.SharedPreferences
import androidx.activity.ComponentActivity

class PermissionStore(activity: ComponentActivity) {
    val prefs: Lazy<SharedPreferences> = lazy(SharedPrefsSupplier(activity))

    fun markPermanentlyDenied(permission: String) {
        prefs.value.edit().putBoolean(permission, true).apply()
    }
}
