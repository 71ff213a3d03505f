package data.query

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.flow.Flow

/**
 * The request is nullable, so implementations decide how a null request is handled.
 */
interface QueryService {

  /**
   * Execute query and returns the response
   */
  fun <D : Operation.Data> execute(request: ApolloRequest<D>?): Flow<ApolloResponse<D>>
  /**
   * Cancel the query
   */
  fun cancel()
}
