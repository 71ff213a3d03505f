package app.time

import android.os.SystemClock

/** A nanosecond ticker implemented with [SystemClock.elapsedRealtimeNanos].  */
object SystemTicker : com.google.common.base.Ticker() {
  /**
   * Monotonic, and it counts time spent in deep sleep.
   */
  override fun read(): Long = SystemClock.elapsedRealtimeNanos()
}
