/*
 * Opens an encrypted shared-preferences file for wifi data once, at construction, and builds
 * per-user keys for it. Any failure while creating it is logged and leaves preferences null, which
 * callers must check.
 */
package printer.wifi

import android.content.Context
import android.content.SharedPreferences
import auth.UserAccountManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import timber.log.Timber
import java.io.IOException
import java.security.GeneralSecurityException

internal class WifiInfoCache(context: Context, val accountManager: UserAccountManager) {
    @JvmField
    var preferences: SharedPreferences? =
        try {
            EncryptedSharedPreferences.create(
                context,
                "wifi-cache",
                MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
            )
        } catch (e: Exception) {
            Timber.tag("WifiInfoCache")
                .e(e, "Unable to create an encrypted shared prefs in this device.")
            null
        }

    fun cacheKey(suffix: String): String? {
        // Returns null when there is no current user or no uuid. With uuid u and suffix x, the key
        // is wifi-u-x.
        return accountManager.currentUser
            ?.userUuid?.let { "wifi-$it-$suffix" }
    }
}
