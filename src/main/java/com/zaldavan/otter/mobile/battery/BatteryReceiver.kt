package com.zaldavan.otter.mobile.battery

import analytics.Analytics
import timber.log.Timber
import javax.inject.Inject

/**
 * Reports the battery state when it runs low or recovers and when power is connected or
 * disconnected.
 */
class BatteryReceiver : Hilt_BatteryReceiver() {

  @Inject lateinit var analytics: Analytics

  override fun onBatteryStateChanged(batteryState: BatteryState) {
    Timber.tag("BatteryReceiver").i("Battery state: %s", batteryState)
    analytics.logEvent("battery_state_changed", mapOf("battery_state" to batteryState.name))
  }
}
