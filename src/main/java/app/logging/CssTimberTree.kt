package app.logging

import android.util.Log
import app.model.Property
import com.zaldavan.android.logging.PreprocessedException
import logging.Logger
import timber.log.Timber
import java.util.regex.Pattern

/**
 * A Timber tree that delegates to a [Logger] instance.
 */
class CssTimberTree(
    private val isDebug: Property<Boolean>,
    formattingLogger: FormattingLogger
) : Timber.b_2() {
  private val defaultTag = "CSSMobile"
  private val logger: Logger

  init {
    logger = formattingLogger
  }

  override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    var effectiveTag = tag
    if (effectiveTag == null) {
      if (isDebug.value()) {
        // Tag not provided by wrapper class, use stack trace to get class name.
        val stackTrace = Throwable().stackTrace
        // Throws IllegalStateException when the stack is too short to reach the call-site frame.
        check(stackTrace.size > CALL_STACK_INDEX) {
          ("Synthetic stacktrace didn't have enough "
              + "elements: are you using proguard?")
        }
        // Adding or removing a frame between the call site and this method changes which class is
        // read.
        effectiveTag = stackTrace[CALL_STACK_INDEX].className
        val m = ANONYMOUS_CLASS_PATTERN.matcher(effectiveTag)
        if (m.find()) {
          // For example, "a.b.Foo$1$2" becomes "a.b.Foo".
          effectiveTag = m.replaceAll("")
        }
        // With no '.', lastIndexOf gives -1, so the whole name is kept.
        effectiveTag = effectiveTag.substring(effectiveTag.lastIndexOf('.') + 1)
      } else {
        // Outside debug builds, use the default tag.
        effectiveTag = defaultTag
      }
    }

    var e = if (t != null) PreprocessedException(t) else null

    // No arguments are passed, so the message is never run through String.format.
    when (priority) {
      Log.DEBUG -> logger.logDebug(effectiveTag, e, message)
      // ASSERT has no method of its own and is logged as an error.
      Log.ERROR, Log.ASSERT -> logger.logError(effectiveTag, e, message)
      Log.INFO -> logger.logInfo(effectiveTag, e, message)
      Log.WARN -> logger.logWarning(effectiveTag, e, message)
      Log.VERBOSE -> logger.logVerbose(effectiveTag, e, message)
      else -> {
        // Unknown priority, fall back to a warning.
        logger.logWarning("TimberLogger", e, "Unrecognized log level $priority")
        logger.logWarning(effectiveTag, e, message)
      }
    }
  }

  companion object {
    /**
     * Matches anonymous class suffixes at the end of a class name (e.g., the `$1` of `Foo$1`).
     */
    val ANONYMOUS_CLASS_PATTERN = Pattern.compile("(\\$\\d+)+$")

    /**
     * Index of the logging call site in a stack trace created inside [log].
     */
    private const val CALL_STACK_INDEX = 5
  }
}
