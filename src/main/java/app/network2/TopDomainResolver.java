package app.network2;

import android.content.SharedPreferences;
import android.net.Uri;

import app.analytics.setup.AnalyticsTracker;
import app.network.HeaderCallback;
import com.google.common.collect.ImmutableList;
import domain.DomainName;
import ipinfo.IpInfoApi;
import properties.NetworkProperty;
import belnovel.ConfigStore;
import http.OkHttpClient;

import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;
import io.reactivex.rxjava3.internal.operators.single.q_2;
import io.reactivex.rxjava3.internal.operators.single.r_2;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.hashing.UploadHandlers;
import app.callbacks2.DispatchingConsumer;
import app.tasks.RoutedCallable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Holds the top domain used for request hosts. It starts from the value saved in prefs, or else
 * the first entry of TOP_DOMAINS.
 */
public final class TopDomainResolver {
   public static final ImmutableList<String> TOP_DOMAINS;
   public final OkHttpClient httpClient;
   public final AnalyticsTracker domainProvider;
   public final HeaderCallback ipLookup;
   public final SharedPreferences prefs;
   public final IpInfoApi cache;
   public final String healthCheckUrl;
   public String topDomain;

   public TopDomainResolver(
      OkHttpClient httpClient,
      ConfigStore configStore,
      AnalyticsTracker domainProvider,
      HeaderCallback ipLookup,
      IpInfoApi cache,
      SharedPreferences prefs
   ) {
      this.httpClient = httpClient;
      this.domainProvider = domainProvider;
      this.ipLookup = ipLookup;
      this.prefs = prefs;
      this.cache = cache;
      this.healthCheckUrl = configStore.getString(NetworkProperty.API_HEALTH_CHECK_URL_PROPERTY);
      configStore.getString(NetworkProperty.ALI_API_CLIENT_FEATURES);
      // TOP_DOMAINS is filled at class load, before any constructor runs, so get(0) is always
      // available here.
      this.topDomain = prefs.getString("TOP_DOMAIN_NAME_KEY", (String)TOP_DOMAINS.get(0));
   }

   // Swaps a known top domain in the URL for the target one.
   public static String replaceHost(String url, String targetDomain) {
      // A URL without a host, such as a relative one, is returned unchanged.
      String host = Uri.parse(url).getHost();
      if (host == null) {
         return url;
      } else {
         try {
            String domainName = new DomainName(host).topPrivateDomain().name;
            if (TOP_DOMAINS.contains(domainName) && !domainName.equals(targetDomain)) {
               url = url.replace(domainName, targetDomain);
            }
         } catch (IllegalArgumentException e) {
         } catch (IllegalStateException e) {
         }

         return url;
      }
   }

   public final io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess pingDomain(String domain) {
      RoutedCallable callable = new RoutedCallable(8, this, domain);
      io.reactivex.rxjava3.core.Single source = new io.reactivex.rxjava3.internal.operators.single.SingleFromCallable(
            callable);
      TimeUnit unit = TimeUnit.MILLISECONDS;
      io.reactivex.rxjava3.core.Scheduler timeoutScheduler = Schedulers.computation();
      Objects.requireNonNull(unit, "unit is null");
      Objects.requireNonNull(timeoutScheduler, "scheduler is null");
      // Each ping is limited to 3000 ms.
      q_2 timed = new r_2<>(source, 3000L, unit, timeoutScheduler).l(Schedulers.io());
      UploadHandlers handler = new UploadHandlers(5);
      SingleOnErrorReturn mapped = new SingleOnErrorReturn<>(timed, handler, null);
      DispatchingConsumer consumer = new DispatchingConsumer(26, this, domain);
      return new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(mapped, consumer);
   }

   static {
      // Order matters: the first entry is the default when prefs hold no saved domain.
      TOP_DOMAINS = ImmutableList.listOf(new String[]{"corp-one.example", "corp-two.example"});
   }
}
