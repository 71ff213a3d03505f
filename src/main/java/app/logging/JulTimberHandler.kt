package app.logging

import android.util.Log
import timber.log.Timber
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord

class JulTimberHandler : Handler() {
  override fun publish(record: LogRecord) {
    // isLoggable applies this handler's level and filter, so records they reject are dropped
    // before any mapping.
    if (!isLoggable(record)) {
      return
    }

    val loggerName = record.loggerName
    try {
      val level = record.level
      // The JUL levels map as SEVERE(1000) to ERROR, WARNING(900) to WARN, INFO(800) to INFO,
      // CONFIG(700) and FINE(500) to DEBUG, and FINER and FINEST to VERBOSE.
      val priority = when {
        level.intValue() >= Level.SEVERE.intValue() -> Log.ERROR
        level.intValue() >= Level.WARNING.intValue() -> Log.WARN
        level.intValue() >= Level.INFO.intValue() -> Log.INFO
        level.intValue() >= Level.FINE.intValue() -> Log.DEBUG
        else -> Log.VERBOSE
      }

      Timber.tag("JUL")
      Timber.log(priority, "[$loggerName] ${record.message}")
      if (record.thrown != null) {
        Timber.tag("JUL")
        // The stack trace goes out as a second message at the same priority.
        Timber.log(priority, "[$loggerName]\n${Log.getStackTraceString(record.thrown)}")
      }
    } catch (e: RuntimeException) {
      Timber.tag("JUL")
      Timber.e(e, "Error logging message.")
    }
  }

  override fun flush() {
    // In Timber there's not really a concept of a flush, so noop.
  }

  override fun close() {
    // In Timber there's not really a concept of a close, so noop.
  }

  companion object {
    @JvmField
    val DEFAULT_LEVEL = 0
  }
}
