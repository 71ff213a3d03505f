/*
 * Walks an interceptor list by position: each proceed runs the interceptor at index and passes it
 * a fresh chain starting one further.
 */
package interceptor

import apollo.api.ApiOperation
import apollo.api.Request
import apollo.api.Response
import streams.Call

class RealChain(private val interceptors: List<Interceptor>, private val index: Int): Chain {

    override fun <D: ApiOperation.OperationData> proceed(request: Request<D>): Call<Response<D>> {
        // Proceeding past the last interceptor throws IllegalStateException, so the final
        // interceptor must not call proceed.
        check(index < interceptors.size)
        return interceptors[index].intercept(request, RealChain(interceptors, index + 1))
    }
}
