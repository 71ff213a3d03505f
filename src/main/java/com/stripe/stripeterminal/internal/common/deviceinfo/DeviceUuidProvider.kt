/*
 * Provides a per-install identifier: a random UUID that is saved in private shared preferences on
 * the first call and read back on every later call.
 */
package com.stripe.stripeterminal.internal.common.deviceinfo

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

private const val SHARED_PREFS = "stripe_terminal_shared_prefs"
private const val PREF_UNIQUE_ID = "pref_unique_id"

@SuppressLint("ApplySharedPref")
private fun createDeviceUuid(preferences: SharedPreferences): String {
    val uuid = UUID.randomUUID().toString()
    // apply() writes to disk in the background, but the in-memory preferences hold the new value
    // at once, so later reads return it.
    with(preferences.edit()) {
        putString(PREF_UNIQUE_ID, uuid)
        apply()
    }
    return uuid
}

internal fun getDeviceUuid(context: Context): String {
    val sharedPrefs = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE)
    val id = sharedPrefs.getString(PREF_UNIQUE_ID, null)
    return id ?: createDeviceUuid(sharedPrefs)
}
