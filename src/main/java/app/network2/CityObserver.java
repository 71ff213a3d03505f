/*
 * Finishes a one-shot IP-info request. It writes the reported city into the shared params map,
 * passes that map to the resolver's ipLookup header callback, and then disposes itself. A failed
 * request, or a response with no body, still applies the headers, with an empty city.
 */
package app.network2;

import com.zaldavan.data.connectivity.model.GetIpAndIspData;

import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

public final class CityObserver extends io.reactivex.rxjava3.observers.DisposableSingleObserver {
   public final TopDomainResolver resolver;
   public final Map params;

   public CityObserver(TopDomainResolver resolver, HashMap params) {
      this.resolver = resolver;
      this.params = params;
   }

   @Override
   public final void onError(Throwable throwable) {
      Map params = this.params;
      params.put("city", "");
      this.resolver.ipLookup.applyHeaders(params);
      this.dispose();
   }

   @Override
   public final void onSuccess(Object result) {
      GetIpAndIspData ipAndIspData = (GetIpAndIspData)((Response)result).body();
      String city = ipAndIspData != null ? ipAndIspData.getCity() : "";
      Map params = this.params;
      params.put("city", city);
      this.resolver.ipLookup.applyHeaders(params);
      this.dispose();
   }
}
