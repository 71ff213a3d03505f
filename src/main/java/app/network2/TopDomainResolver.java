/*
 * Checks whether the API's health-check endpoint answers when its host is moved onto one of a
 * fixed list of top domains. The constructor reads the health-check URL from config and the saved
 * top domain from preferences, falling back to the first list entry. replaceHost rewrites a URL's
 * known top domain, and pingDomain uses it to send the request. pingDomain runs on the IO
 * scheduler under a 3-second timeout, maps any failure to false and reports each false result to
 * analytics.
 */
package app.network2;

import android.content.SharedPreferences;
import android.net.Uri;

import app.analytics.setup.AnalyticsTracker;
import app.network.HeaderCallback;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.net.InternetDomainName;
import ipinfo.IpInfoApi;
import properties.NetworkProperty;
import belnovel.ConfigStore;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;


import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public final class TopDomainResolver {
   /**
    * The first entry is the default top domain when preferences hold none.
    */
   public static final ImmutableList<String> TOP_DOMAINS;
   public final OkHttpClient httpClient;
   public final AnalyticsTracker domainProvider;
   public final HeaderCallback ipLookup;
   public final SharedPreferences prefs;
   public final IpInfoApi cache;
   public final String healthCheckUrl;
   /**
    * Starts from the value saved under TOP_DOMAIN_NAME_KEY.
    */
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
      // Base URL that pingDomain rewrites for each domain it tests.
      this.healthCheckUrl = configStore.getString(NetworkProperty.API_HEALTH_CHECK_URL_PROPERTY);
      configStore.getString(NetworkProperty.ALI_API_CLIENT_FEATURES);
      this.topDomain = prefs.getString("TOP_DOMAIN_NAME_KEY", (String)TOP_DOMAINS.get(0));
   }

   // Swaps a known top domain in the URL for the target one.
   public static String replaceHost(String url, String targetDomain) {
      String host = Uri.parse(url).getHost();
      if (host == null) {
         return url;
      } else {
         try {
            // With host api.a.example, the top private domain is a.example; from rejects invalid
            // hosts and topPrivateDomain throws when the host has no public suffix, and both cases
            // fall through and return the URL unchanged.
            String domainName = InternetDomainName.from(host).topPrivateDomain().toString();
            if (TOP_DOMAINS.contains(domainName) && !domainName.equals(targetDomain)) {
               // Replaces every occurrence of the domain anywhere in the URL string, not just in
               // the host.
               url = url.replace(domainName, targetDomain);
            }
         } catch (IllegalArgumentException e) {
         } catch (IllegalStateException e) {
         }

         return url;
      }
   }

   public final Single<Boolean> pingDomain(String domain) {
      // Asks the health check URL, moved to the given top domain, for a 200.
      Callable<Boolean> callable = () -> {
         boolean connectable = false;
         try {
            Request request = new Request.Builder().url(replaceHost(healthCheckUrl, domain)).build();
            // try-with-resources closes the response body whatever the code.
            try (Response response = httpClient.newCall(request).execute()) {
               if (response.code() == 200) {
                  connectable = true;
               }
            }
         } catch (Exception e) {
            // Only thrown exceptions are reported; a non-200 code is just false.
            Timber.Forest log = Timber.Forest;
            log.tag("TopDomainResolver");
            log.w(e, "checkConnectivity failed for top domain %s", domain);
         }
         return connectable;
      };
      Single<Boolean> source = Single.fromCallable(callable);
      TimeUnit unit = TimeUnit.MILLISECONDS;
      Objects.requireNonNull(unit, "unit is null");
      // The timer runs on the computation scheduler while the blocking call runs on IO, so a
      // stalled request still ends after 3000 ms.
      Single<Boolean> timed = source.timeout(3000L, unit, Schedulers.computation()).subscribeOn(Schedulers.io());
      // A ping that fails or times out counts as unreachable.
      Single<Boolean> mapped = timed.onErrorReturn(error -> Boolean.FALSE);
      // onErrorReturn means this always sees a value, so failures, timeouts and non-200 replies
      // are all tracked.
      return mapped.doOnSuccess(resolved -> {
         if (!resolved) {
            domainProvider.trackEventWithProperties("top_domain_name_check_failed", ImmutableMap.of("name", domain));
         }
      });
   }

   static {
      TOP_DOMAINS = ImmutableList.of("corp-one.example", "corp-two.example");
   }
}
