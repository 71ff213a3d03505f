/*
 * Sets up app-wide services when the process starts. attachBaseContext runs first: it reads the
 * AGConnect config with an overlay and stores the client id of the entry for this package in
 * HuaweiClientConfig, throwing if there is none. onCreate is skipped entirely in the
 * ProcessPhoenix restart process. Otherwise it records a start time, attaches network and
 * launch-task handling to the process lifecycle, and registers analytics callbacks for chosen
 * screens. It then starts Aliyun SLS logging with credentials from the config store. WorkManager
 * also takes its configuration from this class, reading the log level from the same store.
 */
package com.zaldavan.otter.mobile

import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Configuration
import cn.jiguang.api.utils.JCollectionAuth
import com.aliyun.sls.android.core.SLSAndroid
import com.aliyun.sls.android.core.configuration.Credentials
import com.zaldavan.android.app.LaunchTaskRunner
import com.zaldavan.otter.mobile.activity.MainActivity
import com.zaldavan.otter.mobile.network.NetworkLifecycleObserver
import com.zaldavan.otter.mobile.screen.splash.SplashFragment
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.jakewharton.processphoenix.ProcessPhoenix
import retrofit2.Retrofit
import dagger.hilt.android.HiltAndroidApp
import app.analytics2.AnalyticsActivityCallbacks
import java.util.function.Supplier
import javax.inject.Inject
import app.inject.OtterHiltActivity
import app.network.UnifiedApiClient
import no.MinLogLevelProperty
import app.dispatch2.AgConnectConfigStream
import app.dispatch2.HuaweiClientConfig
import appconfig.AliLoggerServiceProperty
import okhttp3.OkHttpClient
import androidx.work.DelegatingWorkerFactory
import belnovel.ConfigStore
import android.content.Context

@HiltAndroidApp
class OtterApp : OtterHiltActivity(), Configuration.Provider {
  @Inject lateinit var launchTasks: LaunchTaskRunner
  @Inject lateinit var workerFactory: DelegatingWorkerFactory
  @Inject lateinit var belnoVel: ConfigStore
  @Inject lateinit var aliApiClient: UnifiedApiClient
  @Inject lateinit var okHttpClientSupplier: Supplier<OkHttpClient>
  @Inject lateinit var aliRetrofit: Retrofit

  /**
   * The getter builds a new Configuration on each access, using the store's current long value
   * narrowed to Int as the minimum log level.
   */
  override val workManagerConfiguration: Configuration
    get() = Configuration.Builder()
        .setMinimumLoggingLevel(
            belnoVel.observeLong(MinLogLevelProperty.MIN_LOG_LEVEL_PROPERTY).value.toInt()
        )
        .setWorkerFactory(workerFactory)
        .build()

  /**
   * Overlays the AGConnect services config and stores the client id
   * that belongs to the current package name.
   */
  override fun attachBaseContext(context: Context) {
    // The base context must be attached before the AGConnect config is read from it.
    super.attachBaseContext(context)

    val config = AGConnectServicesConfig.fromContext(context).apply {
      overlayWith(AgConnectConfigStream(context))
    }

     // appInfos holds a JSON array of per-package objects, each carrying a package_name and a
     // client object.
     val configString = Gson().fromJson(config.getString("appInfos"), JsonArray::class.java) as JsonArray
    // Find the app info entry of the current package name
    var list = configString.firstOrNull {
      // Every entry is expected to have a string package_name; if several match, the first one
      // wins.
      val value = it.asJsonObject.get("package_name").asString
      return@firstOrNull value == context.packageName
    }

    // Read the client id of that entry
    val clientId = list?.asJsonObject?.get("client")?.asJsonObject?.get("app_id")?.asString ?: throw IllegalStateException("agconnect-services.json doesn't contain a client id for the current package name ${context.packageName}")
    // Stored in a static holder during attachBaseContext, so it is set before onCreate and
    // anything that runs after it.
    HuaweiClientConfig.clientId = clientId
  }

  override fun onCreate() {
    // In the short-lived process that ProcessPhoenix uses for restarts, all setup below, including
    // super.onCreate, is skipped.
    if (ProcessPhoenix.isPhoenixProcess(this)) return
    // Remember the moment the application was created
    AnalyticsActivityCallbacks.startTimeMillis = System.currentTimeMillis()

    // The injected fields are used only after this call, where Hilt injects them for a
    // @HiltAndroidApp class.
    super.onCreate()
    // The observer follows process-wide foreground and background changes, not single activities,
    // and shares the injected API client, OkHttp supplier, Retrofit and config store.
    ProcessLifecycleOwner
        .get()
        .lifecycle
        .addObserver(
            NetworkLifecycleObserver(
                aliApiClient,
                okHttpClientSupplier,
                aliRetrofit,
                belnoVel
            )
        )

    // The false flag is set before launchTasks.bind, so it is already in place for any task
    // started from there.
    JCollectionAuth.setAuth(this, false)
    launchTasks.bind(this, ProcessLifecycleOwner.get().lifecycle)

    // Register activity callbacks, limited to the chosen activities and fragments
    registerActivityLifecycleCallbacks(
        AnalyticsActivityCallbacks(
            this,
            setOf(MainActivity::class.java),
            setOf(SplashFragment::class.java, NavHostFragment::class.java))
    )
    // Any initialisation for the Ali Logger Service should go here
    // The credentials object contains the various parameters required to properly configure
    // the logging service
    val credentials = Credentials().apply {
      // Each credential field is read from the config store by its property key, and none is
      // checked here before being passed to SLS.
      instanceId = belnoVel.getString(AliLoggerServiceProperty.ALI_LOGGER_SERVICE_INSTANCE_PROPERTY)
      endpoint = belnoVel.getString(AliLoggerServiceProperty.ALI_LOGGER_SERVICE_ENDPOINT_PROPERTY)
      project = belnoVel.getString(AliLoggerServiceProperty.ALI_LOGGER_SERVICE_PROJECT_PROPERTY)
      accessKeyId = belnoVel.getString(AliLoggerServiceProperty.ALI_LOGGER_SERVICE_ACCESS_KEY_PROPERTY)
      accessKeySecret = belnoVel.getString(AliLoggerServiceProperty.ALI_LOGGER_SERVICE_ACCESS_KEY_SECRET_PROPERTY)
    }
    // The lambda adjusts the SLS configuration during initialization, turning on block detection
    // and crash reporting.
    SLSAndroid.initialize(this, credentials) { configuration ->
      configuration.enableBlockDetection = true
      configuration.enableCrashReporter = true
    }
    // Set after initialization, this limits the SDK's own logging to the error level.
    SLSAndroid.setLogLevel(Log.ERROR)
  }

  companion object {
    const val NO_VALUE = 0
  }
}
