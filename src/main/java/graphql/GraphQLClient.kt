package graphql

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.apollographql.apollo3.network.http.HttpNetworkTransport
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.rx3.asCoroutineDispatcher
import kotlinx.coroutines.rx3.asFlowable
import okhttp3.OkHttpClient
import app.content.model.CachePolicy
import app.content.model.OperationExecutor
import app.content.model.extractData

/**
 * GraphQL client backed by Apollo
 */
class GraphQLClient(
    host: String,
    okHttpClient: OkHttpClient,
    private val scheduler: Scheduler = Schedulers.io()
) : OperationExecutor {
    
    /**
     * One ApolloClient per instance, sending every operation to host through the given
     * OkHttpClient.
     */
    private val apolloClient = ApolloClient.Builder()
        .networkTransport(
            HttpNetworkTransport.Builder()
                .serverUrl(host)
                .httpEngine(DefaultHttpEngine(okHttpClient))
                .build()
        )
        .build()
    
    /**
     * Execute a GraphQL mutation and return a RxJava Single
     */
    override fun <T : Mutation.Data> executeMutationRx(mutation: Mutation<T>): Single<T> {
        // Flow errors become result values before extraction, so extractData decides what to
        // throw. singleOrError fails if the flow emits no item or more than one.
        return apolloClient
            .mutation(mutation)
            .toFlow()
            .asFlowable(scheduler.asCoroutineDispatcher())
            .singleOrError()
            .map { Result.success(it) }
            .onErrorReturn { Result.failure(it) }
            .map { result -> extractData(result) }
    }
    
    /**
     * Execute a GraphQL mutation and return the result value
     */
    override suspend fun <T : Mutation.Data> executeMutation(mutation: Mutation<T>): T {
        val call = apolloClient.mutation(mutation)
        // runCatching turns a failure, including single() finding zero or several emissions, into
        // a Result for extractData.
        val response = runCatching { call.toFlow().single() }
        
        return extractData(response)
    }
    
    /**
     * Execute a GraphQL query and return a RxJava Single
     */
    override fun <T : Query.Data> executeQueryRx(query: Query<T>): Single<T> {
        val fetchPolicy = CachePolicy.NetworkOnly.toApolloFetchPolicy()
        val call = apolloClient.query(query)
        call.fetchPolicy(fetchPolicy)
        // Errors become result values before extraction, so extractData sees failures as well as data.
        // singleOrError runs last and fails unless exactly one item arrives.
        return call
            .toFlow()
            .asFlowable(scheduler.asCoroutineDispatcher())
            .map { Result.success(it) }
            .onErrorReturn { Result.failure(it) }
            .map { result -> extractData(result) }
            .singleOrError()
    }
    
    /**
     * Execute a GraphQL query and return the response data
     */
    override suspend fun <T : Query.Data> executeQuery(query: Query<T>): T {
        // Always NetworkOnly. Callers that want another cache policy use queryAndSuspend.
        return queryAndSuspend(query, CachePolicy.NetworkOnly)
    }
    
    /**
     * Helper method to execute a query and suspend until completed, with caching policy parameter
     */
    suspend fun <T : Query.Data> queryAndSuspend(
        query: Query<T>,
        cachePolicy: CachePolicy
    ): T {
        val operation = apolloClient.query(query)
        operation.fetchPolicy(cachePolicy.toApolloFetchPolicy())
        val response = runCatching { operation.toFlow().single() }
        
        return extractData(response)
    }
}
