/*
 * Retrofit endpoint that posts a body to the root path with a fixed query and emits the raw
 * response once.
 */
package printer.wifi;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.rxjava3.core.Single;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface LinkApi {
  @POST("/?linkType=wechatMiniApLink")
  public Single<ResponseBody> requestWechatLink(@Body RequestBody body);
}
