/*
 * A single shared Throwable instance that has no message or cause.
 */
package error

object SilentError : Throwable()
