package app.content.model

import result.Result
import io.reactivex.rxjava3.functions.Function

object DataMapper : Function<Any?, Any?> {

    // Unwraps the wrapped response and extracts the query data from it
    override fun apply(t1: Any?): Any? {
        // A null or non-Result input throws from the cast rather than returning null.
        return extractData(t1 as kotlin.Result<com.apollographql.apollo3.api.ApolloResponse<com.apollographql.apollo3.api.Query.Data>>)
    }
}
