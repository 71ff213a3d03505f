/*
 * Wraps any networking failure in one exception that carries an HTTP status code, a message, a
 * cause and a GraphQL error list, taking the status from a Retrofit HttpException, another
 * CSSHttpException or a CssGraphQLException.
 */
package com.zaldavan.internal.android.network

import com.zaldavan.internal.android.network.graphql.CssGraphQLException
import com.google.common.base.Throwables
import retrofit2.HttpException

class CSSHttpException : RuntimeException {
  val statusCode: Int
  override val message: String
  override val cause: Throwable?
  val errors: List<CssGraphQLException.ErrorData?>

  /**
   * Exception for passing out additional data about http errors.
   *
   * @param throwable The throwable to represent as `CssHttpException`.
   */
  constructor(throwable: Throwable) : super(
      throwable.message ?: "Unknown networking error",
      if (throwable is CSSHttpException) {
        throwable.cause
      } else {
        Throwables.getRootCause(throwable)
      }) {
    // For example, a CssGraphQLException whose cause was not an HTTP failure reports -1, so
    // statusCode becomes 499.
    val code = when (throwable) {
      is HttpException -> throwable.code()
      is CSSHttpException -> throwable.statusCode
      is CssGraphQLException -> throwable.httpStatusCode
      else -> 499
    }
    // -1 means no HTTP status code was available
    statusCode = if (code != -1) code else 499
    message = throwable.message ?: "Unknown networking error"
    // Rewrapping a CSSHttpException reuses its cause instead of nesting again, so the root cause
    // stays one step away.
    cause = if (throwable is CSSHttpException) {
      throwable.cause
    } else {
      Throwables.getRootCause(throwable)
    }
    errors = if (throwable is CssGraphQLException) {
      throwable.errors
    } else {
      listOf<CssGraphQLException.ErrorData>()
    }
    IntRange(200, 299)
  }
}
