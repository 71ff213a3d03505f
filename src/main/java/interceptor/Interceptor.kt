/*
 * Each interceptor gets the request plus a RealChain positioned at the following interceptor, and
 * returns the call.
 */
package interceptor

import apollo.api.ApiOperation
import apollo.api.Request
import apollo.api.Response
import streams.Call

interface Interceptor {

    fun <D : ApiOperation.OperationData> intercept(
        request: Request<D>,
        chain: RealChain,
    ): Call<Response<D>>
}
