package com.zaldavan.otter.mobile.network.fms;

import http.Body;
import http.Post;

import io.reactivex.rxjava3.core.Single;

public interface UpsertUserApi {
    /**
     * The reply's adapter skips whatever body comes back and returns an empty response.
     */
    @Post("/fms_push/push/upsertUser")
    Single<UpsertUserResponse> upsertUser(@Body UpsertUserRequest body);
}
