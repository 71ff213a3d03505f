/*
 * Picks which API client serves each service type and adjusts web-page URLs. The constructor reads
 * a comma-separated feature list from config and maps each ServiceType whose exact name appears in
 * it to the pre-auth client. clientFor falls back to the default client for every other type.
 * rewriteUrl changes URLs only once H5 is in that map.
 */
package app.network2;

import android.net.Uri;

import app.network.UnifiedApiClient;
import com.google.common.net.InternetDomainName;
import properties.NetworkProperty;
import belnovel.ConfigStore;

import java.util.Arrays;
import java.util.HashMap;

public final class ApiClientRouter {
   public final UnifiedApiClient defaultClient;
   public final UnifiedApiClient secondaryClient;
   public final ConfigStore urlConfig;
   public final HashMap<ServiceType, UnifiedApiClient> clientsByType;

   public ApiClientRouter(UnifiedApiClient defaultClient, UnifiedApiClient preAuthClient, ConfigStore urlConfig) {
      this.defaultClient = defaultClient;
      this.secondaryClient = preAuthClient;
      this.urlConfig = urlConfig;
      this.clientsByType = new HashMap<>();
      // Names must match the enum constants exactly, with case and spaces included, so an entry
      // such as " H5" after a comma and a space does not match H5.
      java.util.List<String> aliFeatures = Arrays.asList(urlConfig.getString(NetworkProperty.ALI_API_CLIENT_FEATURES).split(","));
      Arrays.stream(ServiceType.values())
         .forEach(
            serviceType -> { if (aliFeatures.contains(serviceType.name())) clientsByType.put(serviceType, preAuthClient); }
         );
   }

   public final UnifiedApiClient clientFor(ServiceType serviceType) {
      return this.clientsByType.getOrDefault(serviceType, this.defaultClient);
   }

   public final String rewriteUrl(String url) {
      // Without H5 routing the URL comes back untouched and gets no detour parameter.
      if (!this.clientsByType.containsKey(ServiceType.H5)) {
         return url;
      } else {
         String host = Uri.parse(url).getHost();
         if (host != null) {
            try {
               // If the host is invalid or not under a public suffix, this throws. The empty
               // catches then leave the URL as it is, and it still gets the parameter.
               String domainName = InternetDomainName.from(host).topPrivateDomain().toString();
               if (domainName.equalsIgnoreCase("shop-h5.example")) {
                  // String replace swaps every occurrence of the domain text, including any in the
                  // path or query.
                  url = url.replace(domainName, this.urlConfig.getString(NetworkProperty.ALI_H5_TOP_DOMAIN_NAME_PROPERTY));
               }
            } catch (IllegalArgumentException e) {
            } catch (IllegalStateException e) {
            }
         }

         return Uri.parse(url).buildUpon().appendQueryParameter("detour", "0").build().toString();
      }
   }
}
