/*
 * Static providers that build the network objects: Retrofit services rebased onto hosts chosen in
 * config, a combined REST and GraphQL client, TrustKit, and a few small wrappers. Each Retrofit
 * provider copies the given instance with newBuilder and swaps only the base URL, so the rest of
 * its setup is shared. The Preconditions checks throw if a provider would return null.
 */
package app.network2;

import android.content.Context;
import android.os.Build;

import auth.AccountStateObserver;

import app.analytics.setup.StartupTaskRunner;
import graphql.GraphQLClient;
import app.network.UnifiedApiClient;
import app.property.PropertyOverrides;
import app.model.Property;
import api.RestClientDelegate;
import com.google.common.collect.ImmutableList;
import com.zaldavan.otter.mobile.network.app_auto_update.AppVersionApi;
import com.zaldavan.otter.mobile.network.fms.UpsertUserApi;
import no.ApiHostProperty;
import okhttp3.OkHttpClient;
import com.datatheorem.android.trustkit.TrustKit;
import properties.NetworkProperty;
import belnovel.ConfigStore;
import retrofit2.Retrofit;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;
import dagger.internal.Preconditions;

public final class NetworkModule {
   public static AppVersionApi provideAutoUpdateService(Retrofit client, ConfigStore configStore) {
      Retrofit.Builder builder = client.newBuilder();
      // Retrofit throws here if the configured value is not a valid URL or its path lacks a
      // trailing slash.
      builder.baseUrl(configStore.getString(ApiHostProperty.FMS_HOST_NAME_PROPERTY));
      AppVersionApi api = builder.build().create(AppVersionApi.class);
      Preconditions.checkNotNullFromProvides(api);
      return api;
   }

   public static UpsertUserApi provideFmsService(Retrofit client, ConfigStore configStore) {
      Retrofit.Builder builder = client.newBuilder();
      builder.baseUrl(configStore.getString(ApiHostProperty.FMS_HOST_NAME_PROPERTY));
      UpsertUserApi api = builder.build().create(UpsertUserApi.class);
      Preconditions.checkNotNullFromProvides(api);
      return api;
   }

   public static StartupTaskRunner provideHealthChecker(ConfigStore configStore, AccountStateObserver accountStateMonitor) {
      return new StartupTaskRunner(accountStateMonitor, configStore, 2);
   }

   public static PropertyOverrides provideMetricsClient(
      ImmutableList booleanValues, ImmutableList longValues, ImmutableList doubleValues, ImmutableList stringValues
   ) {
      return new PropertyOverrides(booleanValues, longValues, doubleValues, stringValues);
   }

   public static Retrofit provideOkHttp(Retrofit baseClient, ConfigStore configStore) {
      Retrofit.Builder builder = baseClient.newBuilder();
      // Returns a Retrofit copy, not an OkHttp client, based at the host from
      // ALI_API_HOST_NAME_PROPERTY.
      builder.baseUrl(configStore.getString(ApiHostProperty.ALI_API_HOST_NAME_PROPERTY));
      return builder.build();
   }

   public static TrustKit provideTrustKit(Context context) {
      try {
         // Locking on the TrustKit class keeps two callers from initializing it at the same time.
         synchronized (TrustKit.class) {
            return TrustKit.initializeWithNetworkSecurityConfiguration(
               context,
               context.getResources()
                  .getIdentifier("network_security_config", "xml", context.getPackageName())
            );
         }
      } catch (IllegalStateException e) {
         // A second initialization throws IllegalStateException. The existing instance is then
         // reused, and the warning is skipped under Robolectric.
         if (!Build.FINGERPRINT.equals("robolectric")) {
            Timber.Forest tree = Timber.Forest;
            tree.tag("NetworkModule");
            tree.w(e, "TrustKit was already initialized!");
         }
         TrustKit instance = TrustKit.getInstance();
         if (instance == null) {
            throw new IllegalStateException("TrustKit has not been initialized");
         } else {
            return instance;
         }
      }
   }

   public static void installClient(UnifiedApiClient client) {
      // Only checks that the client is not null; nothing is stored.
      Preconditions.checkNotNullFromProvides(client);
   }

   public static UnifiedApiClient provideGraphQlClient(
      ConfigStore configStore, OkHttpClient okHttpClient, Retrofit httpClient
   ) {
      // The GraphQL host is read once from the observed property, so later changes to that
      // property do not reach this client.
      Property<String> property = configStore.observeString(NetworkProperty.ALI_GRAPHQL_API_HOST_NAME_PROPERTY);
      GraphQLClient graphQlClient = new GraphQLClient((String)property.getValue(), okHttpClient, Schedulers.io());
      RestClientDelegate restClient = new RestClientDelegate(httpClient);
      return new UnifiedApiClient(restClient, graphQlClient);
   }
}
