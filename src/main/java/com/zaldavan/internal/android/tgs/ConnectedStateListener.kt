/*
 * Sends each connection change to the event logger as a "connected" entry and flushes it at once.
 */
package com.zaldavan.internal.android.tgs

import analytics.EventLogger

class ConnectedStateListener(private val eventLogger: EventLogger) :
    TgsStateLogger.ConnectionListener {
  override fun onConnectionChanged(connected: Boolean) {
    eventLogger.log("connected", connected.toString())
    eventLogger.flush()
  }
}
