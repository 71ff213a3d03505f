package com.zaldavan.internal.android.tgs

import java.time.Clock
import java.time.Instant
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay

/** State about the TGS service, read by the TGS monitor. */
class TgsStateManager {

  /** The state of the TGS service. */
  val state: BehaviorRelay<TgsState> =
      BehaviorRelay.createDefault(TgsState.ofState(TgsState.ConnectionState.DISABLED))

  /** The instant of the last activity. */
  val lastActivity = PublishRelay.create<Instant>()

  /**
   * Whether the TGS service is connected and was active within the last [pingFrequency] *
   * [maxPings] seconds.
   */
  fun isRecentlyActive(pingFrequency: Long, maxPings: Long, clock: Clock): Boolean {
    // Example: a frequency of 30 and 3 max pings give a 90-second window. Activity exactly 90
    // seconds ago is not after the threshold and fails.
    val threshold = clock.instant().minusSeconds(pingFrequency * maxPings)
    // Reads the state's own lastActivity, not the lastActivity relay. A null state or a null
    // activity instant yields false.
    return state.value?.run {
      this.state == TgsState.ConnectionState.CONNECTED && lastActivity?.isAfter(threshold) == true
    }
        ?: false
  }
}
