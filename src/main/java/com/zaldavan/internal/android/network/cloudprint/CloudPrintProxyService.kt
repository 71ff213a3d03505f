package com.zaldavan.internal.android.network.cloudprint

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Interface for the CLOUDPRNT proxy service. */
interface CloudPrintProxyService {
    /** Get the next item in this proxy queue. */
    @GET("/proxy/{queue}")
    fun getProxyStatus(
        @Header("Authorization") accessToken: String,
        @Path("queue") queue: String
    ): Single<ResponseBody>

    /** Send a response to the printer's request. */
    @POST("/proxy/{queue}")
    fun postProxyJob(
        @Header("Authorization") accessToken: String,
        @Body body: PrintQueueStatusRequest,
        @Path("queue") queue: String
    ): Single<PrintQueueStatusResponse>

    /**
     * Each element of codes is sent as its own repeated query parameter, for example
     * code=a&code=b. The call completes without a body.
     */
    @DELETE("/proxy/{queue}")
    fun deleteProxyCodes(
        @Header("Authorization") accessToken: String,
        @Path("queue") queue: String,
        @Query("code") codes: Array<String>
    ): Completable
}
