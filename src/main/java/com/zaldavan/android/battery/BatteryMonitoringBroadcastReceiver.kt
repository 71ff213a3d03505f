/*
 * Turns battery and power broadcasts into a single BatteryState for subclasses. On each of four
 * trigger actions, onReceive reads the sticky battery-changed intent and takes health, presence,
 * charge percent, charging status and USB plugging from its extras. It classifies these in a fixed
 * priority order and passes the result to onBatteryStateChanged. Nothing is kept between
 * broadcasts, so every call classifies from scratch.
 */
package com.zaldavan.android.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

abstract class BatteryMonitoringBroadcastReceiver() : BroadcastReceiver() {
  /**
   * Within LOW and CRITICAL, the plain value means charging on non-USB power, SLOW_CHARGING means
   * charging over USB, and NOT_CHARGING means neither.
   */
  enum class BatteryState {
    OKAY,
    OKAY_CHARGING,

    LOW,
    LOW_SLOW_CHARGING,
    LOW_NOT_CHARGING,

    CRITICAL,
    CRITICAL_SLOW_CHARGING,
    CRITICAL_NOT_CHARGING,

    BATTERY_UNHEALTHY,
    BATTERY_OVERHEATING,
  }

  override fun onReceive(context: Context, intent: Intent) {
    // A null action returns without a callback, and any action not listed falls through the when
    // without effect.
    when (intent.action ?: return) {
      Intent.ACTION_BATTERY_LOW,
      Intent.ACTION_BATTERY_OKAY,
      Intent.ACTION_POWER_CONNECTED,
      Intent.ACTION_POWER_DISCONNECTED -> {
        // With a null receiver this only returns the last sticky battery-changed intent, or null,
        // and registers nothing; a null result means no callback.
        val batteryIntent = context.registerReceiver(
          null,
          IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
        val batteryState =
          batteryIntent?.let {
            val batteryHealth = it.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)
            val batteryPresent = it.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false)
            // Level times 100 is computed as an integer and then divided as a float, so level 45
            // on scale 200 gives 22.5, which is LOW territory.
            val batteryPercent =
              it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100 /
                it.getIntExtra(BatteryManager.EXTRA_SCALE, -1).toFloat()
            val batteryStatus = it.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            val chargingStatus =
              (batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING) ||
                (batteryStatus == BatteryManager.BATTERY_STATUS_FULL)
            val slowCharging =
              it.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) ==
                BatteryManager.BATTERY_PLUGGED_USB
            // Health problems win over charge level, so a present battery that is overheating
            // reports BATTERY_OVERHEATING even at 5 percent.
            when {
              // Battery Information based conditions
              batteryPresent && batteryHealth == BatteryManager.BATTERY_HEALTH_OVERHEAT ->
                BatteryState.BATTERY_OVERHEATING
              batteryPresent &&
                (
                  batteryHealth == BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE ||
                    batteryHealth == BatteryManager.BATTERY_HEALTH_DEAD ||
                    batteryHealth == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE
                  ) ->
                BatteryState.BATTERY_UNHEALTHY
              // Charging/not-charging battery percentage based conditions
              chargingStatus ->
                when {
                  batteryPercent <= 15f ->
                    if (slowCharging) BatteryState.CRITICAL_SLOW_CHARGING
                    else BatteryState.CRITICAL
                  batteryPercent <= 30f ->
                    if (slowCharging) BatteryState.LOW_SLOW_CHARGING
                    else BatteryState.LOW
                  else -> BatteryState.OKAY_CHARGING
                }
              batteryPercent <= 15f -> BatteryState.CRITICAL_NOT_CHARGING
              batteryPercent <= 30f -> BatteryState.LOW_NOT_CHARGING
              else -> BatteryState.OKAY
            }
          }
        batteryState?.let(::onBatteryStateChanged)
      }
    }
  }

  abstract fun onBatteryStateChanged(batteryState: BatteryState)
}
