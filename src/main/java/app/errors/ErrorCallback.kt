/*
 * Single-method interface for passing a Throwable to whoever handles errors.
 */
package app.errors

interface ErrorCallback {
  fun onError(error: Throwable)
}
