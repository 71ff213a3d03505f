/*
 * Checks that a subclass of HiltBroadcastReceiver, registered at runtime, still gets the
 * broadcasts delivered to it.
 */
package com.zaldavan.android.dagger

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class HiltBroadcastReceiverTest {
    /** A receiver built on the Hilt base class handles the broadcasts sent to it. */
    @Test
    fun aSubclassReceiverHandlesTheBroadcast() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val received = ArrayList<String?>()
        val receiver = object : HiltBroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received += intent.action }
        }
        app.registerReceiver(receiver, IntentFilter("test.PING"), Context.RECEIVER_NOT_EXPORTED)
        // setPackage limits delivery to this app's own package, which matches the not-exported
        // registration.
        app.sendBroadcast(Intent("test.PING").setPackage(app.packageName))
        // Robolectric delivers broadcasts on the main looper, so received stays empty until the
        // looper is drained.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("test.PING"), received)
    }
}
