/*
 * Retrofit service that POSTs an AdRequest body to /ad and emits the resulting AdResponse once
 * through an RxJava Single.
 */
package ads

import com.zaldavan.internal.android.network.models.ad.request.AdRequest
import com.zaldavan.internal.android.network.models.ad.response.AdResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

public interface AdApi {

  @POST("/ad")
  public fun fetchAd(@Body request: AdRequest): Single<AdResponse>
}
