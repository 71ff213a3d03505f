/*
 * Dagger module that builds the app's collaborators from other injected objects and holds no state
 * of its own. The network path runs in order: provideOkHttpClient configures the shared HTTP
 * client, provideGcsClient wraps that client in a Retrofit service for Google Cloud Storage, and
 * provideUploader combines that service with UnifiedApiClient. The other repositories are built
 * directly from UnifiedApiClient plus alert, error, database, clock or Android context
 * dependencies. None of the methods is scoped, so Dagger calls the method again for each
 * injection.
 */
package app.di6

import alerts.AlertHandler
import app.api2.GcsClient
import app.errors.ErrorCallback
import app.feature.flags.FeatureFlag
import app.menu.LocalImageRepository
import app.menu.MenuManagementRepository
import app.menu.NetworkMenuItemRepository
import app.menu.NetworkFenroMexRepository
import app.network.ClientProvider
import app.network.TrafficStatsSocketFactory
import app.network.UnifiedApiClient
import app.notifications.repositories.CategoriesRepository
import app.notifications.repositories.MessagesRepository
import android.content.ContentResolver
import android.content.Context
import android.icu.text.DecimalFormatSymbols
import com.zaldavan.otter.mobile.feature.notificationcenter.db.NotificationCenterDb
import dagger.Module
import dagger.Provides
import device.UniqueDeviceIdManager
import device.ValueSupplier
import com.google.common.collect.ImmutableSet
import java.time.Clock
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class AppModule {
    /**
     * getInstance() reads the default locale when it is called, so each injection reflects the
     * locale at that moment.
     */
    @Provides
    fun provideDecimalFormatSymbols(): DecimalFormatSymbols {
        return DecimalFormatSymbols.getInstance()
    }

    @Provides
    fun provideInterceptor(uniqueDeviceIdManager: UniqueDeviceIdManager): ValueSupplier {
        return ValueSupplier(1, uniqueDeviceIdManager)
    }

    @Provides
    fun provideAlertsRepository(
        apiClient: UnifiedApiClient, alertsManager: AlertHandler, errorReporter: ErrorCallback
    ): CategoriesRepository {
        return CategoriesRepository(apiClient, alertsManager, errorReporter)
    }

    /**
     * Because the injected OkHttpClient comes from provideOkHttpClient, storage requests get the
     * same 15-second timeouts and no-redirect behaviour.
     */
    @Provides
    fun provideGcsClient(gcsClientProvider: ClientProvider, okHttpClient: OkHttpClient): GcsClient {
        return Retrofit.Builder()
            .baseUrl("https://storage.googleapis.com")
            .client(okHttpClient)
            .build()
            .create(GcsClient::class.java)
    }

    @Provides
    fun provideMediaStoreHelper(contentResolver: ContentResolver): LocalImageRepository {
        return LocalImageRepository(contentResolver)
    }

    @Provides
    fun provideUploader(
        unifiedApiClient: UnifiedApiClient, gcsClient: GcsClient
    ): NetworkMenuItemRepository {
        return NetworkMenuItemRepository(unifiedApiClient, gcsClient)
    }

    @Provides
    fun provideAttachmentStore(
        unifiedApiClient: UnifiedApiClient,
        context: Context
    ): MenuManagementRepository {
        return MenuManagementRepository(unifiedApiClient, context)
    }

    /**
     * Every injection of a plain String receives a fresh random UUID, so two injection sites never
     * share a value; a second unqualified String provider in the same component would be a
     * duplicate Dagger binding.
     */
    @Provides
    fun generateRequestId(): String {
        return UUID.randomUUID().toString()
    }

    @Provides
    fun provideNotificationCenterRepository(
        apiClient: UnifiedApiClient,
        alertsManager: AlertHandler,
        notificationCenterDb: NotificationCenterDb,
        clock: Clock
    ): MessagesRepository {
        return MessagesRepository(apiClient, alertsManager, notificationCenterDb, clock)
    }

    @Provides
    fun provideConfigRepository(unifiedApiClient: UnifiedApiClient): NetworkFenroMexRepository {
        return NetworkFenroMexRepository(unifiedApiClient)
    }

    /**
     * Redirects are turned off for both plain and TLS hops, so a 3xx response goes back to the
     * caller unchanged, while failed connections are retried.
     */
    @Provides
    fun provideOkHttpClient(gcsClientProvider: ClientProvider): OkHttpClient {
        return OkHttpClient.Builder().apply {
            retryOnConnectionFailure(true)
            followRedirects(false)
            followSslRedirects(false)

            // Each phase has its own 15-second limit, so a slow transfer can run past 15 seconds
            // in total as long as no single connect, read or write stalls that long.
            connectTimeout(15, TimeUnit.SECONDS)
            readTimeout(15, TimeUnit.SECONDS)
            writeTimeout(15, TimeUnit.SECONDS)
            addInterceptor(TrafficStatsSocketFactory(0))
        }.build()
    }

    /**
     * The set holds every FeatureFlag constant in declaration order, so a newly added enum
     * constant is supported with no change here.
     */
    @Provides
    fun provideSupportedPropertyNames(): ImmutableSet<FeatureFlag> {
        val builder = ImmutableSet.Builder<FeatureFlag>()
        builder.addAll(FeatureFlag.values().asIterable())
        return builder.build()
    }
}
