package prefs

import android.content.SharedPreferences

/** Stores one string value, written in the background. */
fun SharedPreferences.putString(key: String, value: String?) {
    edit().putString(key, value).apply()
}
