/*
 * Dagger provider methods that turn the app's ConfigStore values, Clock, Context and shared
 * clients into the alert pipeline, the messaging setup, the launch task runner, the image-loading
 * HTTP client, the logging tree and the log uploader. Config values are read once, when a provider
 * runs, so later config changes do not reach objects already built. Some outputs feed other
 * providers: the Optional from provideOptionalLogUploader is what provideOptionalHolder wraps. The
 * identity API client comes from ApiClientRouter and is used by both AlertsAnalytics and
 * MessagingManager.
 */
package app.di2

import alerts.AlertCache
import alerts.AlertNotifier
import alerts.AlertsAnalytics
import alerts.AlertHandler
import alerts.AlertMessageHandler
import analytics.Analytics
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import api.BackendApi
import app.config.AppInfo
import app.config.AppInitializer
import app.di3.DeviceTokenRegistrar
import app.di3.MessagingInitializer
import app.dispatch2.ContextWrapper
import app.imageloading.ImageLoaderInitializer
import app.logging.AppLogTree
import app.logging.FormattingLogger
import app.network2.ApiClientRouter
import app.network2.ApiFeatureType
import app.push.oppo.OppoPushService
import app.startup.OptionalHolder
import app.tasks3.DefaultTask
import auth.AccountManager
import auth.AccountStateObserver
import com.zaldavan.android.app.EcdTask
import com.zaldavan.android.app.LaunchTaskRunner
import com.zaldavan.android.internal.messaging.MessagingManager
import device.UniqueDeviceIdManager
import logupload.LogUploader
import logupload.UploaderConfig
import logupload.UploaderSettings
import messaging.MessagingService
import no.AppFeatureFlag
import properties.LogUploaderProperties.LogUploaderConfig
import properties.LogUploaderProperties.LogUploaderFlag
import no.MinLogLevelProperty
import no.NotificationProperty
import belnovel.ConfigStore
import java.time.Clock
import java.time.Duration
import java.util.Optional
import java.util.concurrent.ExecutorService

/**
 * The module is a singleton object and also its own Factory, so get() returns that same instance
 * rather than building a new one.
 */
object AppModule : dagger.internal.Factory<AppModule> {
    override fun get(): AppModule = this

    /**
     * The analytics wrapper talks to the IDENTITY client picked from the router, not a client made
     * here.
     */
    @JvmStatic
    fun provideIdentityAnalytics(
        analytics: Analytics,
        apiClientManager: ApiClientRouter,
        uniqueDeviceIdManager: UniqueDeviceIdManager,
    ): AlertsAnalytics = AlertsAnalytics(
        analytics,
        apiClientManager.getUnifiedApiClient(ApiFeatureType.IDENTITY),
        uniqueDeviceIdManager
    )

    /**
     * The catch-up window is read in hours from config (a value of 24 becomes
     * Duration.ofHours(24)), while the second window is fixed at 60 minutes and is not
     * configurable.
     */
    @JvmStatic
    fun provideAlertsCache(
        appContext: android.content.Context,
        configuration: ConfigStore,
        clock: Clock
    ): AlertCache = AlertCache(
        appContext,
        clock,
        Duration.ofHours(configuration.getLong(NotificationProperty.NOTIFICATIONS_CATCHUP_MAX_TIME_HOURS)),
        Duration.ofMinutes(60)
    )

    @JvmStatic
    fun provideAlertsWorker(
        clock: Clock,
        alertsProcessor: AlertNotifier,
        analytics: AlertsAnalytics,
    ): AlertMessageHandler = AlertMessageHandler(
        clock,
        alertsProcessor,
        analytics
    )

    @JvmStatic
    fun provideAlertsNotifier(
        appContext: Context,
        alertsManager: AlertHandler,
        alertsCache: AlertCache,
        analytics: AlertsAnalytics,
        accountManager: AccountManager,
    ): AlertNotifier {
        // The system NotificationManager is looked up from the given context and handed to the
        // notifier together with the other alert parts.
        val manager: NotificationManager = appContext.getSystemService(NotificationManager::class.java)
        return AlertNotifier(
            appContext,
            alertsManager,
            alertsCache,
            analytics,
            manager,
            accountManager
        )
    }

    @JvmStatic
    fun provideTaskExecutor(
        executorService: ExecutorService,
        initTasks: List<EcdTask>,
        postLoginTask: Optional<EcdTask>,
        postLogoutTask: Optional<EcdTask>,
    ): LaunchTaskRunner {
        // Init tasks are registered on the builder first; the post-login and post-logout tasks are
        // added only when their Optional holds a value, so an empty Optional registers nothing for
        // that event.
        val taskRegistry =
            LaunchTaskRunner.Builder(executorService).initTasks(initTasks)
        postLoginTask.ifPresent { taskRegistry.addPostLoginTask(it) }
        postLogoutTask.ifPresent { taskRegistry.addPostLogoutTask(it) }
        // The runner gets back the same ExecutorService that was passed into the builder.
        return LaunchTaskRunner(taskRegistry.executorService, taskRegistry)
    }

    @JvmStatic
    fun provideMessagingAdapter(messagingManager: MessagingManager): MessagingInitializer {
        return MessagingInitializer(messagingManager)
    }

    @JvmStatic
    fun provideContextWrapper(
        context: Context,
    ): ContextWrapper = ContextWrapper(context)

    @JvmStatic
    fun provideNetworkClient(
        context: Context,
        clientBuilder: okhttp3.OkHttpClient,
        interceptor: okhttp3.Interceptor,
    ): ImageLoaderInitializer {
        // Copy of the shared client with the extra interceptor added
        val builder = clientBuilder.newBuilder()
        // newBuilder() starts from the shared client's settings, and OkHttp's builder shares its
        // connection pool and dispatcher; the interceptor is added after any existing ones, and
        // the shared client itself is left unchanged.
        builder.addInterceptor(interceptor)
        val okHttpClient = builder.build()
        return ImageLoaderInitializer(context, okHttpClient)
    }

    @JvmStatic
    fun provideLogUploaderConfig(config: ConfigStore): UploaderSettings {
        // Values outside the accepted range are ignored and leave the builder defaults
        val b: UploaderSettings.Builder = UploaderSettings.Builder()
        val minLogLevel: Long = config.getLong(LogUploaderConfig.LOG_UPLOADER_MIN_LOG_LEVEL)
        // Only levels from 2 to 7 inclusive are applied; for example 3 is set, while 1 or 8 leave
        // the builder default.
        if (minLogLevel >= 2L && minLogLevel <= 7L) {
            b.minLogLevel(minLogLevel.toInt())
        }
        val periodSeconds: Long = config.getLong(LogUploaderConfig.LOG_UPLOADER_PERIOD_SECONDS)
        // The upper bound stops just below Int.MAX_VALUE, so toInt() can never wrap; for example
        // 3000000000 is skipped rather than turning negative.
        if (periodSeconds >= 1L && periodSeconds < 2147483647L) {
            b.periodSeconds(periodSeconds.toInt())
        }
        val dbBufferCapacity = config.getLong(LogUploaderConfig.LOG_UPLOADER_DB_WRITER_BACKPRESSURE_BUFFER_CAPACITY)
        // This is the only setting here that accepts 0; the others need at least 1.
        if (dbBufferCapacity >= 0L && dbBufferCapacity < 2147483647L) {
            b.dbWriterBackpressureBufferCapacity(dbBufferCapacity.toInt())
        }
        val dbMaxBatchSize = config.getLong(LogUploaderConfig.LOG_UPLOADER_DB_WRITER_MAX_BATCH_SIZE)
        if (dbMaxBatchSize >= 1L && dbMaxBatchSize < 2147483647L) {
            b.dbWriterMaxBatchSize(dbMaxBatchSize.toInt())
        }
        val dbLinesOnDb = config.getLong(LogUploaderConfig.LOG_UPLOADER_DB_WRITER_MAX_LINES_IN_DB)
        // The row limit must be at least 1000, so a configured 500 is ignored and the default
        // stays.
        if (dbLinesOnDb >= 1000L && dbLinesOnDb < 2147483647L) {
            b.dbWriterMaxLinesInDb(dbLinesOnDb.toInt())
        }
        val dbLinesToUpload = config.getLong(LogUploaderConfig.LOG_UPLOADER_DB_UPLOADER_LINES_COUNT_TO_UPLOAD_AT_ONCE)
        if (dbLinesToUpload >= 1L && dbLinesToUpload < 2147483647L) {
            b.dbUploaderLinesCountToUploadAtOnce(dbLinesToUpload.toInt())
        }
        val noDbCapacity = config.getLong(LogUploaderConfig.LOG_UPLOADER_NO_DB_UPLOADER_BACKPRESSURE_BUFFER_CAPACITY)
        // Same 1 to Int.MAX_VALUE - 1 rule as the settings above, applied to the uploader that
        // works without the database.
        if (noDbCapacity >= 1L && noDbCapacity < 2147483647L) {
            b.noDbUploaderBackpressureBufferCapacity(noDbCapacity.toInt())
        }
        val noDbMaxBatchSize = config.getLong(LogUploaderConfig.LOG_UPLOADER_NO_DB_UPLOADER_MAX_BATCH_SIZE)
        if (noDbMaxBatchSize >= 1L && noDbMaxBatchSize < 2147483647L) {
            b.noDbUploaderMaxBatchSize(noDbMaxBatchSize.toInt())
        }
        return b.build()
    }

    /**
     * The manager uses the IDENTITY client and always runs on RxJava's computation scheduler; both
     * handler sets are passed through untyped as ImmutableSet<*>.
     */
    @JvmStatic
    fun provideMessagingManager(
        messageHandlers: com.google.common.collect.ImmutableSet<*>,
        apiClientManager: ApiClientRouter,
        deviceManager: UniqueDeviceIdManager,
        sessionManager: AccountStateObserver,
        serviceDelegate: com.google.common.collect.ImmutableSet<*>,
        applicationContext: Context,
        clock: Clock,
    ): MessagingManager = MessagingManager(
        messageHandlers,
        apiClientManager.getUnifiedApiClient(ApiFeatureType.IDENTITY),
        deviceManager,
        sessionManager,
        serviceDelegate,
        applicationContext,
        io.reactivex.rxjava3.schedulers.Schedulers.computation(),
        clock
    )

    @JvmStatic
    fun provideLocalStore(context: Context): OppoPushService {
        return OppoPushService(context)
    }

    @JvmStatic
    fun provideItemList(initializer: AppInitializer): List<Any> {
        // The list holds exactly two items, in this order: the initializer, then DefaultTask(0).
        val items = com.google.common.collect.ImmutableList.of<Any>(initializer, DefaultTask(0))
        // ImmutableList.of never returns null, so this check does not fail here.
        dagger.internal.Preconditions.checkNotNull(items)
        return items
    }

    @JvmStatic
    fun provideMessagingBridge(messagingManager: MessagingService): DeviceTokenRegistrar {
        return DeviceTokenRegistrar(messagingManager)
    }

    @JvmStatic
    fun provideLoggingConfig(config: ConfigStore): AppLogTree {
        // The debug flag and minimum log level are passed as observe* results rather than one-time
        // get* reads like the other providers use, so the tree receives the flag and level through
        // those observe calls instead of fixed values.
        return AppLogTree(
            config.observeBoolean(AppFeatureFlag.IS_DEBUG_MODE),
            FormattingLogger(config.observeLong(MinLogLevelProperty.MIN_LOG_LEVEL_PROPERTY))
        )
    }

    @JvmStatic
    fun provideOptionalLogUploader(
        application: Application,
        analytics: Analytics,
        appInfo: AppInfo,
        uploaderSettings: UploaderConfig,
        configStore: ConfigStore,
        uniqueDeviceIdManager: UniqueDeviceIdManager,
        backendApi: BackendApi,
        clock: Clock
    ): Optional<LogUploader> {
        // The flag is read once, when the provider runs; when it is false, no LogUploader is
        // created at all and an empty Optional is returned.
        val logUploaderEnabled: Boolean = configStore.getBoolean(LogUploaderFlag.ENABLE_LOG_UPLOADER)
        val logUploader: Optional<LogUploader> = if (logUploaderEnabled) {
            Optional.of(
                LogUploader.create(
                    application,
                    clock,
                    analytics,
                    backendApi,
                    appInfo,
                    uniqueDeviceIdManager,
                    uploaderSettings
                )
            )
        } else {
            Optional.empty<LogUploader>()
        }
        dagger.internal.Preconditions.checkNotNull(logUploader)
        return logUploader
    }

    @JvmStatic
    fun provideOptionalHolder(optional: Optional<LogUploader>): OptionalHolder {
        // The holder wraps the Optional exactly as given, so it stays empty when the uploader flag
        // was off.
        return OptionalHolder(1, optional)
    }
}
