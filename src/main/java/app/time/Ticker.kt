package app.time

/** A [Ticker] provides elapsed ticks. */
interface Ticker {

  /** @return An instant from an arbitrary origin.
   */
  fun read(): Long
}
