package com.zaldavan.otter.mobile.network.app_auto_update;

import io.reactivex.rxjava3.core.a0_2;

import http.GET;
import http.Query;

public abstract interface AppVersionApi
{
  /**
   * appCode and os are fixed; only appVersion varies per call.
   */
  @GET("/merchant_css/appVersion/checkLast?appCode=otter&os=Android")
  public abstract a0_2<AppAutoUpdateResponse> checkLastVersion(@Query("appVersion") String appVersion);
}
