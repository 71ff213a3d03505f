package app.logging

import android.util.Log
import app.model.Property
import com.zaldavan.android.logging.PreprocessedException
import logging.Logger

class FormattingLogger(private val minLogLevel: Property<Long>) : Logger {
  /**
   * Always the default printer, so output goes to Log.println.
   */
  private val printer: LogPrinter = DEFAULT_PRINTER

  override fun logVerbose(
      tag: String,
      e: PreprocessedException?,
      s: String,
      vararg objects: Any) {
    log(Log.VERBOSE, tag, e, s, *objects)
  }

  override fun logDebug(
      tag: String,
      e: PreprocessedException?,
      s: String,
      vararg objects: Any) {
    log(Log.DEBUG, tag, e, s, *objects)
  }

  override fun logInfo(
      tag: String,
      e: PreprocessedException?,
      s: String,
      vararg objects: Any) {
    log(Log.INFO, tag, e, s, *objects)
  }

  override fun logWarning(
      tag: String,
      e: PreprocessedException?,
      s: String,
      vararg objects: Any) {
    log(Log.WARN, tag, e, s, *objects)
  }

  override fun logError(
      tag: String,
      e: PreprocessedException?,
      s: String,
      vararg objects: Any) {
    log(Log.ERROR, tag, e, s, *objects)
  }

  fun log(
      level: Int, tag: String, ignored_t: PreprocessedException?, s: String,
      vararg objects: Any
  ) {
    // Priorities run VERBOSE(2) to ERROR(6); with minLogLevel 4, VERBOSE and DEBUG are dropped.
    if (minLogLevel.value() > level) {
      return
    }

    // Format only when real arguments were passed; a single Unit marks a message that must be
    // printed as it is.
    val unitSingle = objects.size == 1 && objects[0] == Unit
    // With no arguments the text is not formatted, so a '%' in it prints literally.
    val data = if (objects.isNotEmpty() && !unitSingle) String.format(s, *objects) else s

    // Long messages are split into chunks of at most BUFFER_LIMIT characters.
    if (data.length > BUFFER_LIMIT) {
      val len = data.length
      var i = 0
      while (i < len) {
        // Prefer to split at the end of a line.
        var sliceEnd = data.indexOf('\n', i)
        if (sliceEnd == -1) {
          sliceEnd = len
        }
        // A line longer than the limit is split into several chunks.
        do {
          val end = minOf(sliceEnd, i + BUFFER_LIMIT)
          val slice = data.substring(i, end)
          // Passing Unit keeps the chunk from being formatted again, and since it fits the limit
          // it goes straight to the printer.
          log(level, tag, ignored_t, slice, Unit)
          // A 9000-character line with no newline prints as 4000, 4000 and 1000 characters.
          i = end
        } while (i < sliceEnd)
        // Skips the newline itself, so chunks never end in '\n'. An empty line still prints one
        // empty chunk, because the do block runs once.
        i++
      }
      return
    }
    printer.print(level, tag, data)
  }

  /**
   * [log] will call this function instead of [Log.println].
   */
  interface LogPrinter {
    fun print(level: Int, tag: String, msg: String?)
  }

  companion object {
    /**
     * Maximum number of characters passed to the printer in one call.
     */
    private val BUFFER_LIMIT = 4 * 1000

    private val DEFAULT_PRINTER = object : LogPrinter {
      override fun print(level: Int, tag: String, msg: String?) {
        Log.println(level, tag, msg)
      }
    }
  }
}
