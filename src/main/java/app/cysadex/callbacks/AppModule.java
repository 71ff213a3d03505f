/*
 * Static provider methods build app-wide objects from their inputs: HTTP and GraphQL clients,
 * API-backed repositories, TGS components and the print database. Several providers read a flag or
 * host name from ConfigStore while they run, so each built object keeps the value from that
 * moment. ApiClientRouter hands out a per-service client selected by ServiceType. Some return
 * types are inputs to other providers. The Repository from providePrintDatabase is taken by
 * provideCloudPrintService, and TgsStateLogger and TgsStateManager are taken by provideTgsClient.
 */
package app.cysadex.callbacks;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import dagger.hilt.android.internal.Contexts;
import androidx.room.RoomDatabase;

import analytics.Analytics;

import app.analytics.setup.AnalyticsTracker;

import app.network2.ApiClientRouter;
import app.network2.ServiceType;

import appcontext.ContextHolder;

import com.google.common.collect.ImmutableSet;

import com.zaldavan.android.print.ActionConsumer;
import com.zaldavan.internal.android.network.cloudprint.CloudPrintProxyService;
import com.zaldavan.internal.android.print.repository.Repository;
import com.zaldavan.internal.android.tgs.TgsStateLogger;
import com.zaldavan.internal.android.tgs.TgsStateManager;

import app.facility.ConnectionRepository;

import dispatch.Dispatch;

import errors.ErrorServiceClient;

import dagger.internal.Factory;

import graphql.GraphQLClient;

import http.HttpClient;

import io.reactivex.rxjava3.schedulers.Schedulers;

import network.NetworkMonitor;

import organization2.OrganizationRepository;

import popup2.PopupRepository;

import printer.sdk.PrinterApi;

import app.print.printers.DataRepository;
import app.print.printers.FallbackMigration;

import app.model.Property;

import belnovel.ConfigStore;

import provides.ProvidesChecks;

import rest.RestClient;

import api.RestClientDelegate;

import appconfig.ServiceConfig;

import no.ApiHostProperty;
import no.TgsFeatureFlag;

import app.gateway.TgsNotificationHandler;

import tracking.TrackingRepository;

import app.print.cloud.UcpMigrationController;

import app.network.UnifiedApiClient;

import java.time.Clock;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class AppModule implements Factory {

    /**
     * Starts a builder from the given client and overrides only the connect, read and write
     * timeouts, each set to 60 seconds, then returns a new client built from that builder.
     */
    public static HttpClient provideHttpClientWithTimeouts(
            HttpClient defaultClient) {
        HttpClient.Builder builder = new HttpClient.Builder(defaultClient);
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(60L, unit);
        builder.readTimeout(60L, unit);
        builder.writeTimeout(60L, unit);
        return new HttpClient(builder);
    }

    public static ConnectionRepository provideOmsRepository(
            ApiClientRouter apiClientRouter, final ErrorServiceClient errorServiceClient) {
        // The router picks the OMS-specific client, which is paired with the error service client.
        return new ConnectionRepository(apiClientRouter.clientFor(ServiceType.OMS), errorServiceClient);
    }

    public static UnifiedApiClient provideAliGraphqlClient(
            ConfigStore configStore,
            HttpClient httpClient,
            RestClient restHttpClient) {
        // getValue() is called once here, so the GraphQLClient gets the host string as it stands
        // when this method runs.
        Property<String> aliGraphqlApiHostNameProperty = configStore.observeString(
                ServiceConfig.ALI_GRAPHQL_API_HOST_NAME_PROPERTY);
        GraphQLClient graphQLClient = new GraphQLClient(aliGraphqlApiHostNameProperty.getValue(), httpClient);
        RestClientDelegate clientDelegate = new RestClientDelegate(restHttpClient);
        // REST calls and GraphQL calls share one UnifiedApiClient.
        return new UnifiedApiClient(clientDelegate, graphQLClient);
    }

    /**
     * Same construction as provideAliGraphqlClient, except the host name comes from
     * ApiHostProperty.GRAPHQL_API_HOST_NAME_PROPERTY.
     */
    public static UnifiedApiClient provideGraphqlClient(
            ConfigStore configStore,
            HttpClient httpClient,
            RestClient restHttpClient) {
        Property<String> graphqlClientHostName = configStore.observeString(
                ApiHostProperty.GRAPHQL_API_HOST_NAME_PROPERTY);
        GraphQLClient graphQLClient = new GraphQLClient(
                graphqlClientHostName.getValue(), httpClient);
        RestClientDelegate restClientDelegate = new RestClientDelegate(restHttpClient);
        return new UnifiedApiClient(restClientDelegate, graphQLClient);
    }

    public static PopupRepository provideOperationService(
            ApiClientRouter apiClientRouter,
            OrganizationRepository organizationRepository,
            AnalyticsTracker analyticsTracker,
            SharedPreferences sharedPreferences,
            TrackingRepository trackingRepository) {
        // Built on the router's OPERATION_SERVICE client rather than the OMS one.
        return new PopupRepository(
                apiClientRouter.clientFor(ServiceType.OPERATION_SERVICE),
                organizationRepository,
                analyticsTracker,
                sharedPreferences,
                trackingRepository);
    }

    public static Application provideApplication(ContextHolder contextHolder) {
        Application application = Contexts.getApplication(contextHolder.context);
        // Ensures a non-null Application before it is handed out.
        ProvidesChecks.checkNotNull(application);
        return application;
    }

    public static Context provideContext(ContextHolder contextHolder) {
        Context context = contextHolder.context;
        ProvidesChecks.checkNotNull(context);
        return context;
    }

    public static Set<String> provideLoggers(ConfigStore configStore) {
        ImmutableSet<String> loggers;
        // Example: with ENABLE_TGS_VERBOSE_LOGS on, the result is the one-element set {"io.grpc"}.
        // With it off, the result is an empty set. Both are ImmutableSet, so callers cannot add to
        // them.
        if (configStore.getBoolean(TgsFeatureFlag.ENABLE_TGS_VERBOSE_LOGS)) {
            loggers = ImmutableSet.of("io.grpc");
        } else {
            loggers = ImmutableSet.of();
        }
        ProvidesChecks.checkNotNull(loggers);
        return loggers;
    }

    public static TgsNotificationHandler provideTgsClient(
            Context context,
            ConfigStore configStore,
            TgsStateLogger tgsStateLogger,
            TgsStateManager tgsStateManager,
            Clock clock) {
        // Each call creates a new ActionConsumer, which is passed with the injected components and
        // a fixed scheduler.
        return new TgsNotificationHandler(
                context,
                configStore,
                tgsStateLogger,
                tgsStateManager,
                clock,
                Schedulers.b,
                new ActionConsumer(9));
    }

    public static TgsStateLogger provideTgsMonitor(
            Analytics analytics,
            ConfigStore configStore
    ) {
        // The monitoring flag is read once, when the logger is built.
        boolean enableTgsMonitoring = configStore.getBoolean(TgsFeatureFlag.ENABLE_TGS_MONITORING);
        return new TgsStateLogger(analytics, enableTgsMonitoring);
    }

    public static Repository providePrintDatabase(final Context context) {
        Repository printDatabase;
        // The branch is chosen by Build.FINGERPRINT. The "robolectric" branch builds with a null
        // database name and registers no migrations.
        if (Build.FINGERPRINT.equals("robolectric")) {
            RoomDatabase.Builder<Repository> databaseBuilder =
                    new RoomDatabase.Builder<>(
                            context,
                            null,
                            Repository.class);
            databaseBuilder.c();
            printDatabase = databaseBuilder.build();
        } else {
            // Outside that branch, the database is named "print-db".
            RoomDatabase.Builder<Repository> databaseBuilder = Dispatch.databaseBuilder(
                    context,
                    "print-db",
                    Repository.class);
            // Migrations are registered as a chain from version 1 to 5, one step each.
            databaseBuilder.addMigrations(
                    Repository.MIGRATION_1_2,
                    Repository.MIGRATION_2_3,
                    Repository.MIGRATION_3_4,
                    Repository.MIGRATION_4_5);
            databaseBuilder.c();
            // A FallbackMigration is also added to the builder's d list before build().
            databaseBuilder.d.add(new FallbackMigration());
            printDatabase = databaseBuilder.build();
        }
        return printDatabase;
    }

    public static DataRepository provideCloudPrintService(
            Repository printDatabase,
            CloudPrintProxyService cloudPrintProxyService,
            NetworkMonitor networkMonitor,
            PrinterApi printerApi,
            UcpMigrationController ucpMigrationController) {
        return new DataRepository(
                printDatabase,
                cloudPrintProxyService,
                networkMonitor,
                printerApi,
                ucpMigrationController.migrationEnabled);
    }

    public static TgsStateManager provideTgsConfig() {
        // Returns a fresh instance on every call, because nothing here caches it.
        return new TgsStateManager();
    }
}
