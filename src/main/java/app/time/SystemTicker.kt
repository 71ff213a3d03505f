package app.time

import android.os.SystemClock
import gw.f0_2

/** A nanosecond ticker implemented with [SystemClock.elapsedRealtimeNanos].  */
object SystemTicker : f0_2() {
  /**
   * Monotonic, and it counts time spent in deep sleep.
   */
  override fun a(): Long = SystemClock.elapsedRealtimeNanos()
}
