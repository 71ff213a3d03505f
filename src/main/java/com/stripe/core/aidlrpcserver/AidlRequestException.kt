/*
 * Exception that carries a message and, optionally, the throwable that caused it.
 */
package com.stripe.core.aidlrpcserver

class AidlRequestException : Exception {
  constructor(message: String) : super(message)
  constructor(message: String, cause: Throwable) : super(message, cause)
}
