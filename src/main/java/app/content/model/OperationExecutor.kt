/*
 * Declares how Apollo GraphQL queries and mutations are run, each either as an RxJava Single or as
 * a suspend call returning the operation's data.
 */
package app.content.model

import androidx.annotation.CheckResult
import androidx.annotation.WorkerThread
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import io.reactivex.rxjava3.core.Single

interface OperationExecutor {
    /**
     * CheckResult makes lint flag callers that ignore the returned Single instead of subscribing
     * to it.
     */
    @CheckResult
    fun <D : Query.Data> executeQueryRx(operation: Query<D>): Single<D>

    @WorkerThread
    suspend fun <D : Query.Data> executeQuery(operation: Query<D>): D

    @CheckResult
    fun <D : Mutation.Data> executeMutationRx(operation: Mutation<D>): Single<D>

    @WorkerThread
    suspend fun <D : Mutation.Data> executeMutation(operation: Mutation<D>): D
}
