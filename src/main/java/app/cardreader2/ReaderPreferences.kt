/*
 * Reads the last connected reader's serial and name from a private shared-preferences store, and
 * lists the permission names used for Bluetooth and location access.
 */
package app.cardreader2

import android.content.Context

internal object ReaderPreferences {

    fun loadConnectedReader(context: Context): ReaderPreferences.ConnectedReader {
        val sharedPrefs =
            context.getSharedPreferences("CARD_READER_SHARED_PREFS", Context.MODE_PRIVATE)
        // Either field is null when its key was never saved, and the two are read independently,
        // so one may be set without the other.
        return ConnectedReader(
            sharedPrefs.getString("CONNECTED_STRIPE_READER_SERIAL", null),
            sharedPrefs.getString("CONNECTED_STRIPE_READER_NAME", null)
        )
    }

    internal class ConnectedReader(
        val serial: String?,
        val name: String?
    )

    internal val PERMISSIONS =
        listOf(
            "android.permission.BLUETOOTH",
            "android.permission.BLUETOOTH_ADMIN",
            "android.permission.ACCESS_FINE_LOCATION"
        ).let {
            /**
             * Both scan and connect permissions are appended unconditionally, giving five entries
             * in all.
             */
            it + "android.permission.BLUETOOTH_SCAN" + "android.permission.BLUETOOTH_CONNECT"
        }
}
