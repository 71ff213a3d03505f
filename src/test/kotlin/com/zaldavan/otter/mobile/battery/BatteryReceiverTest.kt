package com.zaldavan.otter.mobile.battery

import analytics.Analytics
import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.inject.OtterAppComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The battery receiver as the app runs it: the manifest's receiver gets the system's battery and power broadcasts,
 * injects itself from the app's root component and reports the battery state to the root's
 * analytics (whose SDK sinks are off by default: the test's one stands in for them).
 */
@RunWith(AndroidJUnit4::class)
class BatteryReceiverTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val states = ArrayList<String>()

    /** The sticky battery broadcast the receiver reads, as the system keeps it. */
    private fun battery(level: Int, status: Int, plugged: Int, health: Int = BatteryManager.BATTERY_HEALTH_GOOD) {
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 200)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_HEALTH, health)
                .putExtra(BatteryManager.EXTRA_PRESENT, true)
        )
    }

    private fun send(action: String) {
        app.sendBroadcast(Intent(action))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun reportsTheBatteryStateOnBatteryAndPowerBroadcastsOnly() {
        val root = (app as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent
        root.analyticsProvider = javax.inject.Provider {
            object : Analytics {
                override fun logEvent(name: String) {}
                override fun logEvent(name: String, properties: Map<String, String>) {
                    assertEquals("battery_state_changed", name)
                    states.add(properties.getValue("battery_state"))
                }
                override fun setUserId(userId: String) {}
                override fun clear() {}
            }
        }
        battery(level = 45, status = BatteryManager.BATTERY_STATUS_DISCHARGING, plugged = 0)
        send(Intent.ACTION_BATTERY_LOW)
        battery(level = 20, status = BatteryManager.BATTERY_STATUS_CHARGING, plugged = BatteryManager.BATTERY_PLUGGED_USB)
        send(Intent.ACTION_POWER_CONNECTED)
        battery(level = 200, status = BatteryManager.BATTERY_STATUS_FULL, plugged = BatteryManager.BATTERY_PLUGGED_AC)
        send(Intent.ACTION_BATTERY_OKAY)
        battery(level = 180, status = BatteryManager.BATTERY_STATUS_DISCHARGING, plugged = 0,
            health = BatteryManager.BATTERY_HEALTH_OVERHEAT)
        send(Intent.ACTION_POWER_DISCONNECTED)
        // Not in the receiver's filter: nothing is reported.
        send(Intent.ACTION_SCREEN_ON)

        assertEquals(listOf("LOW_NOT_CHARGING", "CRITICAL_SLOW_CHARGING", "OKAY_CHARGING", "BATTERY_OVERHEATING"), states)
    }
}
