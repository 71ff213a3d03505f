/*
 * Contract for handing a request on to the next interceptor in line.
 */
package interceptor

import apollo.api.ApiOperation
import apollo.api.Request
import apollo.api.Response
import streams.Call

interface Chain {

    fun <D : ApiOperation.OperationData> proceed(request: Request<D>): Call<Response<D>>
}
