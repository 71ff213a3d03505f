/*
 * Declares five log levels with one shared signature: a tag, an optional preprocessed exception,
 * and a message with format arguments.
 */
package logging

import com.zaldavan.android.logging.PreprocessedException

interface Logger {
    /**
     * Because throwable has a default but comes before message, callers that omit it must pass
     * message by name.
     */
    fun logVerbose(tag: String, throwable: PreprocessedException? = null, message: String, vararg formatArgs: Any?)

    fun logDebug(tag: String, throwable: PreprocessedException? = null, message: String, vararg formatArgs: Any?)

    fun logInfo(tag: String, throwable: PreprocessedException? = null, message: String, vararg formatArgs: Any?)

    fun logWarning(tag: String, throwable: PreprocessedException? = null, message: String, vararg formatArgs: Any?)

    fun logError(tag: String, throwable: PreprocessedException? = null, message: String, vararg formatArgs: Any?)

}
