/*
 * Retrofit call that POSTs an UpsertUserRequest body and emits one UpsertUserResponse.
 */
package com.zaldavan.otter.mobile.network.fms;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.rxjava3.core.Single;

public interface UpsertUserApi {
    @POST("/fms_push/push/upsertUser")
    Single<UpsertUserResponse> upsertUser(@Body UpsertUserRequest body);
}
