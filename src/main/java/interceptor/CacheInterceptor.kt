/*
 * Serves each request from the cache QueryService without calling the chain, so later interceptors
 * are never reached. The resulting Call is then bound to the injected dispatcher.
 */
package interceptor

import apollo.api.ApiOperation
import apollo.api.Endpoint
import apollo.api.Request
import apollo.api.Response
import apollo.api.StreamOperation
import streams.Call
import data.query.QueryService
import helpers.Dispatch
import kotlinx.coroutines.CoroutineDispatcher

internal class CacheInterceptor(
    private val cache: QueryService,
    network: QueryService,
    private val dispatcher: CoroutineDispatcher,
): Interceptor {

    /**
     * An operation that is neither a StreamOperation nor an Endpoint makes error throw an
     * IllegalStateException before any call is created.
     */
    override fun <D : ApiOperation.OperationData> intercept(
        request: Request<D>,
        chain: RealChain
    ): Call<Response<D>> {
        // Both supported operation kinds are executed by the first service.
        val response = when (request.operation) {
            is StreamOperation -> cache.execute(request)
            is Endpoint -> cache.execute(request)
            else -> error("")
        }

        return Dispatch.withDispatcher(response, dispatcher)
    }

}
