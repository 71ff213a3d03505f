package app.time

import java.util.concurrent.TimeUnit

/**
 * A [Ticker] that provides elapsed ticks in milliseconds, read from [SystemTicker].
 *
 *
 * The origin time is arbitrary.
 */
class MillisTicker : Ticker {
  val ticker: com.google.common.base.Ticker = SystemTicker

  override fun read(): Long {
    // convert truncates toward zero, so 1,999,999 ns reads as 1 ms.
    return TimeUnit.MILLISECONDS.convert(ticker.read(), TimeUnit.NANOSECONDS)
  }
}
