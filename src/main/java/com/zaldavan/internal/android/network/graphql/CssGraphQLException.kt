/*
 * Wraps a failed GraphQL call in one runtime exception that carries an optional cause, optional
 * response data and any server-reported errors as ErrorData. On construction, the init block
 * derives a private ErrorCategory and an HTTP status code from the errors list and the cause, with
 * server errors taking precedence over the cause's type. ErrorData copies message, path and
 * extensions from an Apollo Error, turning a null path or null extensions into empty collections.
 */
package com.zaldavan.internal.android.network.graphql

import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import com.apollographql.apollo3.exception.ApolloWebSocketClosedException
import com.apollographql.apollo3.exception.JsonDataException
import com.apollographql.apollo3.exception.JsonEncodingException
import com.apollographql.apollo3.exception.MissingValueException
import java.util.Collections

/**
 * Represents an unsuccessful GraphQL response. The cause may come from executing the GraphQL
 * operation or from a client failure, or the server may have returned errors, see [ErrorData].
 *
 * @param message Human readable failure message
 * @param cause The root cause
 */
class CssGraphQLException
/**
 * Every parameter has a default, so a bare constructor call yields the default message, no cause,
 * no errors and the UNKNOWN category.
 */
constructor(
    override val message: String = "GraphQL Execution failed",
    cause: Throwable? = null,
    val apolloError: Operation.Data? = null,
    val errors: List<ErrorData> = Collections.emptyList(),
) : RuntimeException(message, cause) {

  enum class ErrorCategory {
    UNKNOWN,
    MALFORMED_JSON_EXCEPTION,
    JSON_DATA_EXCEPTION,
    HTTP_EXCEPTION,
    NETWORK_EXCEPTION,
    MISSING_VALUE_EXCEPTION,
    APOLLO_PARSE_EXCEPTION,
    ERRORS_PRESENTED_EXCEPTION
  }

  private val errorCategory: ErrorCategory

  val httpStatusCode: Int

  init {
    // A non-empty errors list decides the category whatever the cause is; an ApolloHttpException
    // cause plus one ErrorData still gives ERRORS_PRESENTED_EXCEPTION.
    errorCategory = if (errors.isNotEmpty()) {
      ErrorCategory.ERRORS_PRESENTED_EXCEPTION
    } else {
      if (cause == null) {
        ErrorCategory.UNKNOWN
      } else {
        // The type checks run in this order and the first match wins; a null cause, or one
        // matching none of them, ends in UNKNOWN.
        if (cause is JsonEncodingException) {
          ErrorCategory.MALFORMED_JSON_EXCEPTION
        } else {
          if (cause is ApolloHttpException) {
            ErrorCategory.HTTP_EXCEPTION
          } else {
            if (cause is JsonDataException) {
              ErrorCategory.JSON_DATA_EXCEPTION
            } else {
              if (cause is ApolloNetworkException) {
                ErrorCategory.NETWORK_EXCEPTION
              } else {
                if (cause is MissingValueException) {
                  ErrorCategory.MISSING_VALUE_EXCEPTION
                } else {
                  if (cause is ApolloParseException) {
                    ErrorCategory.APOLLO_PARSE_EXCEPTION
                  } else {
                    if (cause is ApolloWebSocketClosedException) {
                      ErrorCategory.UNKNOWN
                    } else {
                      ErrorCategory.UNKNOWN
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Only an HTTP failure without GraphQL errors carries a status code; -1 otherwise.
    httpStatusCode = if (errors.isEmpty() && cause is ApolloHttpException) {
      // The smart cast from the condition gives access to statusCode; a 503 ApolloHttpException
      // with no errors yields 503 here and HTTP_EXCEPTION above.
      cause.statusCode
    } else {
      -1
    }
  }

  class ErrorData(error: Error) {
    val message: String
    val path: List<Any?>
    val extensions: Map<String, Any?>

    init {
      message = error.message
      path = error.path ?: emptyList()
      extensions = error.extensions ?: emptyMap()
    }

    /**
     * Compares the same three fields that hashCode combines, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ErrorData) {
        return false
      }
      if (message != other.message) {
        return false
      }
      if (path != other.path) {
        return false
      }
      if (extensions != other.extensions) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // Path and extensions are never null after init, so their hash codes need no null check.
      var result = message.hashCode()
      result = 31 * result + path.hashCode()
      result = 31 * result + extensions.hashCode()
      return result
    }

    override fun toString(): String {
      return "ErrorData(message=$message, path=$path, extensions=$extensions)"
    }
  }
}
