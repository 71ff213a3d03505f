package app.errors

/**
 * Receives a failure as a Throwable; each implementation decides how to report it.
 */
internal interface ErrorCallback {
  fun onError(error: Throwable)
}
