package app.content.model

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.zaldavan.internal.android.network.graphql.CssGraphQLException

/**
 * Extracts data from an [ApolloResponse]
 *
 * If an error is found, [CssGraphQLException] is thrown. If there is no data but also no error, an Exception is thrown
 *
 * @return [Operation.Data]
 */
fun <D : Operation.Data> extractData(responseRx: Result<ApolloResponse<D>>): D {
    val responseThrowable = responseRx.exceptionOrNull()

    // A failure that is already a CssGraphQLException is rethrown as is, so it is never wrapped
    // inside a second one.
    if (responseRx.isFailure && responseThrowable is CssGraphQLException) {
        throw responseThrowable
    }

    val response = responseRx.getOrNull()

    val errors = response?.errors.orEmpty()
    val data = response?.data

    return when {
        // On failure getOrNull() gives null, so this exception always carries null data and an
        // empty errorData list.
        responseRx.isFailure -> throw CssGraphQLException(
            "GraphQL Execution failed",
            cause = responseThrowable,
            apolloError = data,
            errors = errors.map { CssGraphQLException.ErrorData(it) },
        )
        // GraphQL errors win over data: a response with both still throws, passing the partial
        // data along.
        response?.errors?.isNotEmpty() == true -> throw CssGraphQLException(
            "GraphQL Execution failed",
            cause = responseThrowable,
            apolloError = data,
            errors = errors.map { CssGraphQLException.ErrorData(it) },
        )
        data != null -> data
        else -> throw CssGraphQLException("No data was returned!", errors = emptyList())
    }
}
