/*
 * Supplies objects for dependency injection through static provider methods, each building one
 * printing, networking, analytics or configuration object from its arguments. Several methods wire
 * printer SDK components onto the RxJava io scheduler together with a shared Clock, EventSource
 * and Repository. The set providers collect every constant of the named enums into immutable sets.
 * The printer controller provider reads its retry limit from a ConfigStore and sets up Epson SDK
 * logging before building the controller. The object has no fields, so nothing is shared between
 * calls except what the arguments and Schedulers.io() supply.
 */
package appmodule

import android.content.Context
import app.analytics.setup.AnalyticsTracker
import app.callback.CallbackDispatcher
import app.callbacks2.PrinterCallbackController
import app.init.AppInitializer
import app.init.PrintAnalyticsListener
import app.network.HeaderCallback
import app.printer5.XPrinterDriver
import app.printer5.XPrinterFacade
import app.printer5.XPrinterServiceHolder
import app.ui.util.CommonUtils
import appconfig.ApiLatencyInterceptor
import appconfig.FeatureFlag
import appconfig.MenuManagementFeature
import appconfig.NumericConfig
import appconfig.SentryConfig
import appconfig.ServiceConfig
import appconfig.ThreadCrashHandler
import auth.AccountStateObserver
import auth.CssAccountManager
import campaign.CampaignAdsFeature
import com.google.common.collect.ImmutableSet
import com.zaldavan.internal.android.print.repository.Repository
import com.epson.epos2.Epos2Exception
import com.epson.epos2.Log
import com.google.common.util.concurrent.ThreadFactoryBuilder
import com.valrerio.otter_merchant.R
import app.developer.ProvisionFactory
import epson.locator.DiscoveryOptions
import epson.locator.EpsonPrinterLocator
import epson.locator.LocatorProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import network.NetPrefInterceptor
import print.event.EventHandler
import print.event.EventRelay
import print.event.EventSource
import printer.rongta.RongtaDelegate
import printer.rongta.RongtaPrinterSdk
import printer.sdk.PrinterApi
import printer.sdk.PrinterSdkImpl
import no.PrinterPollingProperty
import belnovel.ConfigStore
import dagger.internal.Preconditions
import timber.log.Timber
import java.time.Clock
import java.util.Arrays
import java.util.SplittableRandom
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.stream.Collectors

object AppModule : ProvisionFactory {
  /**
   * JvmStatic makes each provider a static method, so Java callers need no instance of the object.
   */
  @JvmStatic
  fun provideDeviceRepository(
    localeRepository: Repository,
    notificationCenter: AnalyticsTracker
  ): PrintAnalyticsListener {
    return PrintAnalyticsListener(localeRepository, notificationCenter)
  }

  @JvmStatic
  fun provideSplittableRandom(
    crossLinkTracker: CommonUtils
  ): SplittableRandom {
    // Each call creates a new generator, which provideRandomizedRequestFactory passes to
    // ApiLatencyInterceptor.
    return SplittableRandom()
  }

  @JvmStatic
  fun createComputationalPool(): ExecutorService {
    // Threads are named Computational-Pool-0, Computational-Pool-1 and so on, and their uncaught
    // exceptions go to a ThreadCrashHandler built with 0.
    val threadFactory = ThreadFactoryBuilder()
      .setNameFormat("Computational-Pool-%d")
      .setUncaughtExceptionHandler(ThreadCrashHandler(0))
      .build()
    // A cached pool starts threads on demand and reuses idle ones, so the thread count has no
    // fixed upper bound.
    val executorService = Executors.newCachedThreadPool(threadFactory)
    // Throws NullPointerException if the pool were null, as the injection contract forbids null
    // from a provider.
    Preconditions.checkNotNullFromProvides(executorService)
    return executorService
  }

  @JvmStatic
  fun createRepositoryAdapter(css: CssAccountManager): AccountStateObserver {
    return AccountStateObserver(css)
  }

  @JvmStatic
  fun provideJobScheduler(
    remoteViewsFactory: EventSource,
    ioScheduler: Clock,
    localeRepository: Repository,
    rpcDecoderFacade: Context
  ): XPrinterDriver {
    // One io scheduler instance is handed to both the service holder and the driver.
    val scheduler = Schedulers.io()
    return XPrinterDriver(rpcDecoderFacade,
      XPrinterServiceHolder(rpcDecoderFacade, scheduler), remoteViewsFactory, XPrinterFacade(rpcDecoderFacade, remoteViewsFactory), localeRepository, scheduler, ioScheduler)
  }

  @JvmStatic
  fun provideJsBridgeWhitelist(
    context: Context
  ): List<String> {
    // Copies the string-array resource into a List in resource order, and an empty array gives an
    // empty list.
    return Arrays.stream(context.resources.getStringArray(R.array.jsbridge_whitelist_hosts))
      .collect(Collectors.toList())
      .also { Preconditions.checkNotNullFromProvides(it) }
  }

  @JvmStatic
  fun providePrinterController(
    context: Context,
    scheduler: ConfigStore,
    eventHandler: Clock,
    deviceRepository: EventSource,
    printerController: Repository
  ): PrinterCallbackController {
    // Read once, when the controller is built; the cast throws ClassCastException if the value is
    // not a Long, and toInt keeps only the low 32 bits.
    val maxRetryAttempts =
      (scheduler.observeLong(PrinterPollingProperty.PRINTER_MAX_RETRY_CONNECTION_ATTEMPTS).currentValue() as Long)
        .toInt()
    try {
      // A failure to configure SDK logging is only logged, so the controller is still provided.
      Log.setLogSettings(context, 0, 1, null, 0, 1, 0)
    } catch (e: Epos2Exception) {
      // Timber.tag applies to the next log call on this thread only, so the error below carries
      // this tag.
      Timber.tag("EpsonPrinterSDK")
      Timber.e(e, "Could not set logging settings")
    }
    // The same EventSource and Repository reach both the controller and the EpsonPrinterLocator
    // inside the LocatorProvider.
    return PrinterCallbackController(
      context,
      eventHandler,
      maxRetryAttempts,
      deviceRepository,
      printerController,
      CallbackDispatcher(18),
      Schedulers.io(),
      LocatorProvider(
        EpsonPrinterLocator(deviceRepository, context, DiscoveryOptions(), printerController)
      )
    )
  }

  // Only the arguments are validated; nothing is provided.
  @JvmStatic
  fun checkNetPrefInterceptor(module: CommonUtils, netPrefInterceptor: NetPrefInterceptor) {
  }

  @JvmStatic
  fun provideResourceCache(imageCache: ImmutableSet<Any>): PrinterSdkImpl {
    return PrinterSdkImpl(imageCache)
  }

  @JvmStatic
  fun provideUploadHandler(
    eventHandler: EventSource,
    rpcDecoderFacade: Clock,
    scopedContext: Repository,
    context: Context
  ): RongtaPrinterSdk {
    // RongtaDelegate gets the same context and EventSource as the SDK that wraps it.
    return RongtaPrinterSdk(
      context, scopedContext, eventHandler, RongtaDelegate(context, eventHandler), Schedulers.io(), rpcDecoderFacade)
  }

  @JvmStatic
  fun provideStoreFactory(
    context: EventHandler
  ): EventRelay {
    return EventRelay(context)
  }

  @JvmStatic
  fun provideBasketHandler(sdkDataSource: PrinterApi): AppInitializer {
    return AppInitializer(0, sdkDataSource)
  }

  @JvmStatic
  fun provideRandomizedRequestFactory(
    random: CommonUtils,
    randomGenerator: SplittableRandom,
    belnoVel: ConfigStore,
    networkLogger: HeaderCallback
  ): ApiLatencyInterceptor {
    // Combines the ConfigStore, the HeaderCallback and the injected SplittableRandom.
    return ApiLatencyInterceptor(belnoVel, networkLogger, randomGenerator)
  }

  @JvmStatic
  fun provideTertiaryCodes(): Set<NumericConfig> {
    // The spread operator adds every NumericConfig constant, and ImmutableSet keeps the order of
    // values().
    return ImmutableSet.Builder<NumericConfig>()
      .apply { add(*NumericConfig.values()) }
      .build()
      .also { Preconditions.checkNotNullFromProvides(it) }
  }

  @JvmStatic
  fun provideQuaternaryCodes(): Set<ServiceConfig> {
    return ImmutableSet.Builder<ServiceConfig>()
      .apply { add(*ServiceConfig.values()) }
      .build()
      .also { Preconditions.checkNotNullFromProvides(it) }
  }

  @JvmStatic
  fun provideSecondaryCodes(): Set<SentryConfig> {
    return ImmutableSet.Builder<SentryConfig>()
      .apply { add(*SentryConfig.values()) }
      .build()
      .also { Preconditions.checkNotNullFromProvides(it) }
  }

  @JvmStatic
  fun provideAllowedCodes(): Set<Enum<*>> {
    // Constants of three enum types share one set, and since constants of different enums are
    // never equal, its size is the sum of the three enums' sizes.
    return ImmutableSet.Builder<Enum<*>>()
      .apply {
        add(*FeatureFlag.values())
        add(*MenuManagementFeature.values())
        add(*CampaignAdsFeature.values())
      }
      .build()
      .also { Preconditions.checkNotNullFromProvides(it) }
  }
}
