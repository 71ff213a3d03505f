/*
 * Retrofit endpoint that sends the current version with fixed appCode and os parameters and emits
 * one AppAutoUpdateResponse.
 */
package com.zaldavan.otter.mobile.network.app_auto_update;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public abstract interface AppVersionApi
{
  @GET("/merchant_css/appVersion/checkLast?appCode=otter&os=Android")
  public abstract Single<AppAutoUpdateResponse> checkLastVersion(@Query("appVersion") String appVersion);
}
