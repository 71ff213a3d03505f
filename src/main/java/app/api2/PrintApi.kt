/*
 * Retrofit call that PUTs a request body to the URL passed as templateId.
 */
package app.api2

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

interface PrintApi {
    @PUT
    suspend fun submitRequest(
        @Url templateId: String,
        @Body request: RequestBody
    )
}
