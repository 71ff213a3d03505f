/*
 * Turns reported TGS states into "tgs_state_change" analytics events, but only when a state
 * differs from the one reported before it. The previous state is held in an atomic reference. Each
 * event carries the connection state name, plus the error, session ID and network details when
 * they are present.
 */
package com.zaldavan.internal.android.tgs

import analytics.Analytics
import java.util.concurrent.atomic.AtomicReference

/** Logs changes of the TGS state to analytics. */
class TgsStateLogger(val analytics: Analytics, val enabled: Boolean) {
  interface ConnectionListener {
    fun onConnectionChanged(connected: Boolean)
  }

  private val currentState = AtomicReference<TgsState>()

  fun reportState(state: TgsState) {
    val oldState = currentState.getAndSet(state)
    // TgsState equality ignores lastActivity and network, so a change in only those fields logs
    // nothing. The first report always logs, because the reference starts as null.
    if (state != oldState) {
      val props =
          buildMap<String, String> {
            put("state", state.state.name)
            if (state.error != null) {
              put("error_message", state.error.message ?: state.error.javaClass.name)
            }
            if (state.sessionId != null) {
              put("session_id", state.sessionId)
            }
            val network = state.network
            if (network != null) {
              with(network) {
                if (transport != null) {
                  put("transport", transport.name)
                }
                if (wifiSsid != null) {
                  put("wifi_ssid", wifiSsid)
                }
                if (wifiBssid != null) {
                  put("wifi_bssid", wifiBssid)
                }
                put("wifi_signal_level", wifiSignalLevel.toString())
              }
            }
          }
      analytics.logEvent("tgs_state_change", props)
    }
  }
}
