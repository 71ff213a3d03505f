/*
 * Opens the activity's private permission_checks preferences file and serves as the initializer
 * for PermissionStore's lazy prefs.
 */
package app.permission

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.activity.ComponentActivity

class SharedPrefsSupplier(activity: ComponentActivity) : () -> SharedPreferences {

    val activity: Activity = activity

    override fun invoke(): SharedPreferences {
        return activity.getSharedPreferences("permission_checks", Context.MODE_PRIVATE)
    }
}
