package app.inject;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.preference.PreferenceManager;
import androidx.work.DelegatingWorkerFactory;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zaldavan.android.app.LaunchTaskRunner;
import com.zaldavan.otter.mobile.OtterApp;
import app.jsbridge.WebStorageCleanupInitializer;
import com.zaldavan.internal.android.network.models.config.GsonAdaptersConfigurationRequest;
import com.zaldavan.internal.android.network.models.config.GsonAdaptersConfigurationResponse;
import com.zaldavan.internal.android.network.models.config.GsonAdaptersConfigurationValue;

import analytics.Analytics;
import analytics.AppMetrics;
import analytics.CompositeAnalytics;
import api.OtterApi;
import api.RestClientDelegate;
import app.config.AppInfo;
import app.di.ProviderWorkerFactory;
import app.di5.CoreDependencies;
import app.facilities.store.ContextHolder;
import app.network.UnifiedApiClient;
import app.network2.OkHttpClientFactory;
import app.printer.config.ConfigStorage;
import app.printing.PropertyWorkerFactory;
import app.property.PropertyOverrides;
import appconfig.AliLoggerServiceProperty;
import auth.AccountStateObserver;
import auth.UserAccountManager;
import belnovel.ConfigStore;
import com.zaldavan.internal.android.network.cloudprint.CloudPrintProxyService;
import kotlinx.coroutines.Dispatchers;
import belnovel.ProviderFactory;
import belnovel.RemoteConfigManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import devicedata.DeviceInfoParams;
import graphql.GraphQLClient;
import io.reactivex.rxjava3.schedulers.Schedulers;
import no.ApiHostProperty;
import no.AppFeatureFlag;
import no.BusinessManagerUrlProperty;
import no.MinLogLevelProperty;
import no.NotificationProperty;
import no.OrderFeatureFlag;
import no.OrderManagerUrlProperty;
import no.PrinterUrlProperty;
import no.ServiceKeyProperty;
import no.TgsFeatureFlag;
import no.TgsTimingProperty;
import app.property2.StartupTask;
import app.collections.TgsMonitorWorkerFactory;
import com.zaldavan.internal.android.tgs.TgsStateManager;
import okhttp3.CertificatePinner;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import properties.NetworkProperty;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.text.DecimalFormatSymbols;
import java.time.Clock;
import java.util.HashMap;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import app.analytics.setup.AnalyticsTracker;
import app.analytics2.AnalyticsActivityCallbacks;
import app.di4.LutrahubOldAnalyticsFlag;
import app.fragment.flag.FragmentContextFixFlag;
import com.zaldavan.otter.mobile.battery.BatteryReceiver;
import com.zaldavan.otter.mobile.battery.BatteryReceiverInjector;
import print.queue.api.StationQueueService;
import tracking.TrackingRepository;
import tracking2.TrackingNetworkDataSource;
import java.util.Set;
import app.errors.ErrorCallback;
import app.network.DowngradeState;
import app.network.DowngradeStatusInterceptor;
import app.property2.PropertyErrorForwarder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.rx3.RxConvertKt;
import reporting.ErrorReporter;
import com.zaldavan.otter.mobile.network.app_auto_update.AppVersionApi;
import com.zaldavan.otter.mobile.network.fms.UpsertUserApi;

import javax.inject.Provider;

// Activity component's providers (ids 27 to 45).
import ads.AdApi;
import alerts.AlertCache;
import alerts.AlertNotifier;
import alerts.AlertsAnalytics;
import alerts.AlertsManager;
import android.app.NotificationManager;
import androidx.navigation.NavController;
import app.bottomnav.BottomNavController;
import app.menu.model.AppModuleMenuItem;
import app.menu.model.MenuItemSpec;
import app.navanalytics.AnalyticsNavigationListener;
import app.network2.ApiClientRouter;
import app.network2.ServiceType;
import bottomnav.repository.BottomNavigationItemRepository;
import com.zaldavan.android.internal.messaging.MessagingManager;
import device.UniqueDeviceIdManager;
import java.time.Duration;
import java.util.List;

/**
 * The application (singleton) component. It is built once by OtterHiltActivity from the
 * application context; every provider here is scoped to it, so each object is created once per
 * process on its first get(). The activity, fragment, view model and service components read these
 * providers through their singletonComponent / appComponent field.
 */
public final class OtterAppComponent
    implements AnalyticsActivityCallbacks.AnalyticsProvider, AppInjector, BatteryReceiverInjector,
        CoreDependencies, FragmentContextFixFlag.FlagComponent, GeneratedComponent,
        com.zaldavan.otter.mobile.messaging.OtterChinaXiaomiMessagingReceiver.MessagingManagerProvider,
        app.di5.SystemDependencies,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {

  public final ContextHolder appContextHolder;

  /** Handed to each SwitchingProvider, so they all build from this component. */
  public final OtterAppComponent singletonCImpl = this;

  public Provider<Gson> gsonProvider;
  public Provider<Clock> clockProvider;
  public Provider<SharedPreferences> preferencesProvider;
  public Provider<Analytics> analyticsProvider;
  public Provider<AppInfo> applicationSdkProvider;
  public Provider<RemoteConfigManager> remoteConfigProvider;
  public Provider<ConfigStore> belnoVelProvider;
  public Provider<Supplier<OkHttpClient>> okHttpClientSupplierProvider;
  public Provider<Retrofit> retrofitBaseProvider;
  public Provider<Retrofit> aliRetrofitProvider;
  public Provider<AnalyticsTracker> messagingDispatchProvider;
  public Provider<TrackingRepository> syncProvider;
  public Provider<OkHttpClient> baseApiClientProvider;
  public Provider<StationQueueService> printerWebhookProvider;
  public Provider<MutableStateFlow<DowngradeState>> downgradeStateProvider;
  public Provider<ErrorCallback> errorReporterProvider;
  public Provider<UpsertUserApi> fmsApiProvider;
  public Provider<AppVersionApi> autoUpdateApiProvider;
  public Provider<OtterApi> otterApiProvider;
  public Provider<UnifiedApiClient> apiClientProvider;
  public Provider<ExecutorService> ioExecutorProvider;
  public Provider<LaunchTaskRunner> launchTaskRunnerProvider;
  public Provider<DelegatingWorkerFactory> workerFactoryProvider;
  public Provider<AppMetrics> loggerProvider;
  public Provider<DecimalFormatSymbols> decimalFormatProvider;
  public Provider<UserAccountManager> accountProvider;
  public Provider<CloudPrintProxyService> cloudPrintApiProvider;
  // Read by the activity component (ActivityComponentImpl).
  public Provider<AdApi> adServiceProvider;
  public Provider<UnifiedApiClient> graphqlClientProvider;
  public Provider<ApiClientRouter> apiClientManagerProvider;
  public Provider<UnifiedApiClient> entitlementClientProvider;
  public Provider<UnifiedApiClient> omsClientProvider;
  public Provider<UnifiedApiClient> bomClientProvider;
  public Provider<UnifiedApiClient> menuClientProvider;
  public Provider<UnifiedApiClient> identityClientProvider;
  public Provider<UnifiedApiClient> scsClientProvider;
  public Provider<UnifiedApiClient> orderClientProvider;
  public Provider<UnifiedApiClient> fosClientProvider;
  public Provider<UnifiedApiClient> printerClientProvider;
  public Provider<List<MenuItemSpec>> navModulesProvider;
  public Provider<BottomNavController> resourceTableProvider;
  public Provider<NavController.OnDestinationChangedListener> dialogProvider;
  public Provider<UniqueDeviceIdManager> deviceIdProvider;
  public Provider<MessagingManager> messagingReceiverProvider;
  public Provider<AlertNotifier> printerSyncProvider;
  public Provider<TgsStateManager> tgsClientProvider;
  public Provider<app.facility.FacilityStoresRepository> facilityStoresProvider;
  // The notification centre's repositories (messages, categories, preferences)
  public Provider<app.notifications.repositories.MessagesRepository> notificationRepoProvider;
  public Provider<app.notifications.repositories.CategoriesRepository> notificationCacheProvider;
  public Provider<app.notifications.repositories.UserPreferencesRepository> notificationSyncProvider;
  // Read by the activity, fragment and view model components (ids 80 to 89).
  public Provider<app.network.HeaderCallback> headerCallbackProvider;
  public Provider<app.navigation.AnalyticsTracker> analyticsEventProvider;
  public Provider<app.facility.VasStoreRepository> ecdRepoProvider;
  public Provider<terminal.TerminalConfig> terminalConfigProvider;
  public Provider<kotlinx.coroutines.CoroutineDispatcher> dispatchersProvider;
  public Provider<io.michaelrocks.libphonenumber.android.PhoneNumberUtil> emojiLoaderProvider;
  public Provider<app.network2.TopDomainResolver> servicesFactoryProvider;
  public Provider<List<String>> stringOptionsProvider;
  public Provider<app.customerservice.CustomerServiceLauncher> supportProvider;
  public Provider<sdk.init.ChatSdk> supportServiceProvider;
  public Provider<app.facility.OnboardingRepository> bannerProvider;
  public Provider<app.facility.FacilityRepository> bannerRepoProvider;
  public Provider<app.facility.FacilityStoresRepository> serviceCatalogProvider;
  public Provider<com.google.common.collect.ImmutableMap<String, app.bralanex.ChinaServiceConfigs.ServiceModel>> serviceModelsProvider;
  public Provider<app.facility.EcdRepository> ecdProvider;
  public Provider<app.facility.ConnectionRepository> cacheInterceptorProvider;
  public Provider<alerts.AlertHandler> printerStorageProvider;
  public Provider<app.stripe.StripeTokenProvider> printerCommandProvider;
  public Provider<java.util.Optional<Integer>> optionalIntProvider;
  public Provider<com.zaldavan.internal.android.print.repository.Repository> printerRepositoryProvider;
  public Provider<java.util.Optional<com.zaldavan.internal.android.cloudprint.CloudPrintRepository>> optionalCloudPrintProvider;
  public Provider<print.event.EventRelay> orderSyncProvider;
  public Provider<List<String>> stringListProvider;
  public Provider<OkHttpClient> printerClientBaseProvider;
  public Provider<androidx.navigation.NavDirections> printerSetupStepProvider;
  public Provider<com.zaldavan.internal.android.cloudprint.CloudPrintRepository> printerConnectionProvider;
  public Provider<printer.sdk.PrinterSdk> reportTaskProvider4;
  public Provider<component.DaggerfragmentComponent> printerDetailsComponentProvider;
  public Provider<app.menu.MenuManagementRepository> jobQueueProvider;
  public Provider<app.menu.ProductImageRepository> jobDispatcherProvider;
  public Provider<app.menu.UriResolver> jobStoreProvider;
  public Provider<app.menu.FenroMexRepository> jobSchedulerProvider;
  public Provider<app.util.holder.ValueHolder<List<menu3.FenroMex>>> listenerProvider;
  public Provider<app.facility.RemoteDataSource> mapperProvider;
  public Provider<menu2.MenuMapper> bomResponseMapperProvider;
  public Provider<organization.OrganizationRepository> organizationRepositoryV2Provider;
  public Provider<organization2.OrganizationRepository> organizationLinkProvider;
  public Provider<popup2.PopupRepository> featureSetProvider;
  public Provider<app.analytics.AnalyticsTracker> analyticsTrackerProvider;
  // The ads renderer (ads.AdRendererImpl) and the facility ads repository over it.
  public Provider<ads.AdRenderer> adConfigProvider;
  public Provider<java.util.Optional<ads.AdRepository>> optionalAdProvider;
  // What the TGS gateway reads through SystemDependencies (ids 242 to 244) and the
  // cloud-print service's UCP switch (241).
  public Provider<com.zaldavan.internal.android.tgs.TgsStateLogger> tgsStateLoggerProvider;
  public Provider<logging.StateLogger> tgsStateLogProvider;
  public Provider<sinks.StateSink> tgsStateSinkProvider;
  public Provider<network.NetworkMonitor> networkMonitorProvider;
  public Provider<Set<app.collections.FlowableBridge>> tgsHandlersProvider;
  public Provider<app.print.cloud.UcpMigrationController> ucpMigrationProvider;
  // The card reader's listener and the UCP message handler (the TGS connection's "print"
  // handler).
  public Provider<app.cardreader2.CardReaderListener> printerTaskProvider;
  public Provider<app.print.cloud.UcpConnectionManager> printerHealthProvider;
  // The printers state that the cloud-print service's notification follows.
  public Provider<io.reactivex.rxjava3.core.Flowable<app.print.printers.PrintersImpl>> featureProvider;
  // The remote log uploader (logupload/LogUploaderTimberTree), planted as a Timber tree and
  // scheduled by app/init/AppInitializer kind 1; its worker factory builds LogUploaderWorker.
  public Provider<java.util.Optional<logupload.LogUploaderTimberTree>> logUploaderProvider;

  public OtterAppComponent(ContextHolder appContextHolder) {
    this.appContextHolder = appContextHolder;
    // The numbers must match the cases in SwitchingProvider.get(). A provider that reads another
    // one does so only in get(), so the order of these lines does not matter.
    this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
    this.clockProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
    this.preferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
    this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
    this.applicationSdkProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
    this.remoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
    this.belnoVelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
    this.okHttpClientSupplierProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
    this.retrofitBaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
    this.otterApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
    this.apiClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
    this.ioExecutorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
    this.launchTaskRunnerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
    this.workerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
    this.loggerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
    this.decimalFormatProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
    this.accountProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
    this.cloudPrintApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
    this.aliRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
    this.messagingDispatchProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
    this.syncProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
    this.baseApiClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
    this.printerWebhookProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
    this.downgradeStateProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
    this.errorReporterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
    this.fmsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
    this.autoUpdateApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
    this.adServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
    this.graphqlClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
    this.apiClientManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
    this.entitlementClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
    this.omsClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
    this.bomClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
    this.menuClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
    this.identityClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
    this.scsClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
    this.orderClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
    this.fosClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
    this.printerClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
    this.navModulesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
    this.resourceTableProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
    this.dialogProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
    this.deviceIdProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
    this.messagingReceiverProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
    this.printerSyncProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
    this.tgsClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
    this.tgsStateLogProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 171));
    this.tgsStateSinkProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 172));
    this.facilityStoresProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 70));
    this.notificationRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 120));
    this.notificationCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 121));
    this.notificationSyncProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 122));
    this.headerCallbackProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 80));
    this.analyticsEventProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 81));
    this.ecdRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 82));
    this.terminalConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 83));
    this.dispatchersProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 84));
    this.emojiLoaderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 85));
    this.servicesFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 86));
    this.stringOptionsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 87));
    this.supportProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 88));
    this.supportServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 89));
    this.bannerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 140));
    this.bannerRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 141));
    // The same store-link repository as facilityStoresProvider, under the name the screens use.
    this.serviceCatalogProvider = facilityStoresProvider;
    this.serviceModelsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 143));
    this.ecdProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 144));
    this.cacheInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 161));
    this.printerStorageProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 160));
    this.printerCommandProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 180));
    this.optionalIntProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 181));
    this.printerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 182));
    this.optionalCloudPrintProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 183));
    this.orderSyncProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 184));
    this.stringListProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 185));
    this.printerClientBaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 186));
    this.printerSetupStepProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 187));
    // Case 188 is app/printer7/CloudPrintStoreLinkManager, the one CloudPrintRepository.
    this.printerConnectionProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 188));
    // Case 189 is appmodule/AppModule.provideResourceCache, printer/sdk/PrinterSdkImpl.
    this.reportTaskProvider4 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 189));
    // Case 150 is the printer feature's component that the v1 printer details screen is
    // injected from (componentlookup.ComponentLookup).
    this.printerDetailsComponentProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 150));
    this.logUploaderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 191));
    this.jobQueueProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 220));
    this.jobDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 221));
    this.jobStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 222));
    this.jobSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 223));
    this.listenerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 224));
    this.mapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 225));
    this.bomResponseMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 226));
    this.organizationRepositoryV2Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 240));
    this.organizationLinkProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 123));
    this.featureSetProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 124));
    this.analyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 125));
    this.adConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 90));
    this.optionalAdProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 91));
    this.tgsStateLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 242));
    this.networkMonitorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 243));
    this.tgsHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 244));
    this.ucpMigrationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 241));
    this.printerTaskProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 100));
    this.printerHealthProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 101));
    this.featureProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 190));
  }

  @Override
  public final void inject(OtterApp app) {
    // Fields only: OtterApp has no injected constructor or methods.
    app.launchTasks = launchTaskRunnerProvider.get();
    app.workerFactory = workerFactoryProvider.get();
    app.belnoVel = belnoVelProvider.get();
    app.aliApiClient = apiClientProvider.get();
    app.okHttpClientSupplier = okHttpClientSupplierProvider.get();
    app.aliRetrofit = aliRetrofitProvider.get();
  }

  // The icon names that content (home, subscription management) may name, as bundled
  // resource uris.
  public app.testing.ResourceUriResolver createSubscriptionIcons() {
    return new app.testing.ResourceUriResolver(appContextHolder.context,
        new java.util.LinkedHashMap<>(app.home.ui.IconResourcesKt.getIconResourceIds()));
  }

  @Override
  public final AppMetrics analytics() {
    return loggerProvider.get();
  }

  @Override
  public final void injectBatteryReceiver(BatteryReceiver batteryReceiver) {
    batteryReceiver.analytics = analyticsProvider.get();
  }

  /** The @DisableFragmentGetContextFix flag is bound by no module, so the set is empty. */
  @Override
  public final Set<Boolean> getFlags() {
    return ImmutableSet.of();
  }

  /** The same flag, as the library's Hilt fragments read it. */
  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    return getFlags();
  }

  /** The activity-retained component (and through it the activity component) of each activity. */
  @Override
  public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ReceiverFactory(singletonCImpl);
  }

  /** The service component of each Hilt service (cloud print, account authenticator, push). */
  @Override
  public final dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceFactory(singletonCImpl);
  }

  /** The Xiaomi receiver's entry point to the one messaging manager. */
  @Override
  public final MessagingManager getMessagingManager() {
    return messagingReceiverProvider.get();
  }

  @Override
  public final Analytics getEnvironment() {
    return analyticsProvider.get();
  }

  @Override
  public final ConfigStore getLogger2() {
    return belnoVelProvider.get();
  }

  /**
   * The IP-info API (GET /json/), built anew on each call; no setting names its host, so it is on
   * the REST API host.
   */
  public final ipinfo.IpInfoApi createIspApi() {
    return retrofitBaseProvider.get().create(ipinfo.IpInfoApi.class);
  }

  /**
   * The menu repository that the activity component hands out as getTalraRo() and the label
   * screens' view models take as their product repository: built anew on each call, on the menu
   * GraphQL client.
   */
  public static menu2.MenuRepository createAuthApiClient(OtterAppComponent appComponent) {
    return new menu2.MenuRepository(
        new menu.data.MenuNetworkDataSource(appComponent.menuClientProvider.get()));
  }

  // One bottom tab, through the Immutables builder of MenuItemSpec (its fields set as its
  // setters would), with the shared placeholder icon.
  static MenuItemSpec appModuleMenuItem(int destinationId, int titleRes) {
    AppModuleMenuItem.Builder builder = new AppModuleMenuItem.Builder();
    builder.menuItemId = destinationId;
    builder.iconDrawableRes = com.valrerio.otter_merchant.R.drawable.ic_bottom_tab;
    builder.titleRes = titleRes;
    builder.initBits = 0;
    return builder.build();
  }

  /**
   * The properties the store knows, by value type: a property that is not registered here has no
   * default to fall back on.
   */
  public static PropertyOverrides createPropertyRegistry() {
    return new PropertyOverrides(
        ImmutableList.builder().add(AppFeatureFlag.values()).add(OrderFeatureFlag.values())
            .add(TgsFeatureFlag.values()).add(no.UcpMigrationFlag.values())
            .add(no.PrinterFeatureFlag.values()).add(properties.LogUploaderProperties.LogUploaderFlag.values())
            // appconfig.FeatureFlag (the modules' supported property names); its SkipFindBackStack is the printer flag above
            .addAll(java.util.EnumSet.complementOf(java.util.EnumSet.of(appconfig.FeatureFlag.SKIP_FIND_BACK_STACK))).build(),
        ImmutableList.builder().add(MinLogLevelProperty.values()).add(NotificationProperty.values())
            .add(TgsTimingProperty.values()).add(no.PrinterPollingProperty.values())
            .add(appconfig.NumericConfig.values()).add(properties.LogUploaderProperties.LogUploaderConfig.values()).build(),
        ImmutableList.of(),
        ImmutableList.builder().add(NetworkProperty.values()).add(ApiHostProperty.values()).add(no.TgsHostProperty.values())
            .add(AliLoggerServiceProperty.values()).add(BusinessManagerUrlProperty.values())
            .add(OrderManagerUrlProperty.values()).add(PrinterUrlProperty.values())
            .add(ServiceKeyProperty.values())
            // appconfig.ServiceConfig (AppModule's set of China service settings)
            .add(appconfig.ServiceConfig.values()).build());
  }

  /**
   * AppModule.provideLogUploaderConfig (app/di2, out of the build): each setting inside its range
   * replaces the uploader's default. UploaderConfig's eight members are the eight settings, each
   * with the setting's default: the minimum level (4), the period (3600 s), the database writer's
   * buffer capacity (20000, the one range that starts at 0) and batch size (2000), the lines kept
   * in the database (1,000,000, at least 1000), the lines uploaded at once (2500), and the direct
   * uploader's buffer capacity and batch size (1000 each, in the settings' order).
   */
  static logupload.UploaderConfig logUploaderConfig(belnovel.ConfigStore config) {
    long minLogLevel = config.getLong(properties.LogUploaderProperties.LogUploaderConfig.LOG_UPLOADER_MIN_LOG_LEVEL);
    long periodSeconds = config.getLong(properties.LogUploaderProperties.LogUploaderConfig.LOG_UPLOADER_PERIOD_SECONDS);
    long dbBufferCapacity = config.getLong(properties.LogUploaderProperties.LogUploaderConfig.LOG_UPLOADER_DB_WRITER_BACKPRESSURE_BUFFER_CAPACITY);
    long dbMaxBatchSize = config.getLong(properties.LogUploaderProperties.LogUploaderConfig.LOG_UPLOADER_DB_WRITER_MAX_BATCH_SIZE);
    long linesInDb = config.getLong(properties.LogUploaderProperties.LogUploaderConfig.LOG_UPLOADER_DB_WRITER_MAX_LINES_IN_DB);
    long linesToUpload = config.getLong(properties.LogUploaderProperties.LogUploaderConfig.LOG_UPLOADER_DB_UPLOADER_LINES_COUNT_TO_UPLOAD_AT_ONCE);
    long noDbCapacity = config.getLong(properties.LogUploaderProperties.LogUploaderConfig.LOG_UPLOADER_NO_DB_UPLOADER_BACKPRESSURE_BUFFER_CAPACITY);
    long noDbMaxBatchSize = config.getLong(properties.LogUploaderProperties.LogUploaderConfig.LOG_UPLOADER_NO_DB_UPLOADER_MAX_BATCH_SIZE);
    return new logupload.UploaderConfig() {
      @Override public int getMaxRetries() {
        return setting(minLogLevel, 2L, 7L, logupload.UploaderConfig.super.getMaxRetries());
      }
      @Override public int getMaxAgeSeconds() {
        return setting(periodSeconds, 1L, 2147483646L, logupload.UploaderConfig.super.getMaxAgeSeconds());
      }
      @Override public int getMaxBatchBytes() {
        return setting(dbBufferCapacity, 0L, 2147483646L, logupload.UploaderConfig.super.getMaxBatchBytes());
      }
      @Override public int getRetryDelayMillis() {
        return setting(dbMaxBatchSize, 1L, 2147483646L, logupload.UploaderConfig.super.getRetryDelayMillis());
      }
      @Override public int getMaxStoredBytes() {
        return setting(linesInDb, 1000L, 2147483646L, logupload.UploaderConfig.super.getMaxStoredBytes());
      }
      @Override public int getMaxLinesPerBatch() {
        return setting(linesToUpload, 1L, 2147483646L, logupload.UploaderConfig.super.getMaxLinesPerBatch());
      }
      @Override public int getUploadIntervalMillis() {
        return setting(noDbCapacity, 1L, 2147483646L, logupload.UploaderConfig.super.getUploadIntervalMillis());
      }
      @Override public int getMinUploadIntervalMillis() {
        return setting(noDbMaxBatchSize, 1L, 2147483646L, logupload.UploaderConfig.super.getMinUploadIntervalMillis());
      }
    };
  }

  /** A setting's value where it lies in [min, max], else the uploader's default. */
  private static int setting(long value, long min, long max, int fallback) {
    return value >= min && value <= max ? (int) value : fallback;
  }

  // SystemDependencies, the entry point of the TGS connection service's gateway providers.
  @Override
  public final Context getAppContext() {
    return appContextHolder.context;
  }

  @Override
  public final AppInfo getDeviceInfoProvider() {
    return applicationSdkProvider.get();
  }

  @Override
  public final UserAccountManager getClientScheduler() {
    return accountProvider.get();
  }

  @Override
  public final ConfigStore getLogger() {
    return belnoVelProvider.get();
  }

  @Override
  public final com.zaldavan.internal.android.tgs.TgsStateLogger getTgsConfig() {
    return tgsStateLoggerProvider.get();
  }

  @Override
  public final Optional<MessagingManager> getMessagingClient() {
    return Optional.of(messagingReceiverProvider.get());
  }

  @Override
  public final TgsStateManager getTgsClient() {
    return tgsClientProvider.get();
  }

  @Override
  public final network.NetworkMonitor getPrintCache() {
    return networkMonitorProvider.get();
  }

  @Override
  public final Clock getClock() {
    return clockProvider.get();
  }

  @Override
  public final ErrorCallback getTimeSource() {
    return errorReporterProvider.get();
  }

  @Override
  public final Set<app.collections.FlowableBridge> getDisposables() {
    return tgsHandlersProvider.get();
  }

  @Override
  public final UniqueDeviceIdManager getAuthSession() {
    return deviceIdProvider.get();
  }

  @Override
  public final UserAccountManager getScheduler() {
    return accountProvider.get();
  }

  // The rest of SystemDependencies, for the TGS connection service.
  @Override
  public final ConfigStore getConfigStore() {
    return belnoVelProvider.get();
  }

  @Override
  public final UserAccountManager getAccountManager() {
    return accountProvider.get();
  }

  @Override
  public final logging.StateLogger getStateLogger() {
    return tgsStateLogProvider.get();
  }

  @Override
  public final sinks.StateSink getStateSink() {
    return tgsStateSinkProvider.get();
  }

  public static final class SwitchingProvider<T> implements Provider<T> {

    public final OtterAppComponent singletonCImpl;
    public final int switchId;

    public SwitchingProvider(OtterAppComponent singletonCImpl, int switchId) {
      this.singletonCImpl = singletonCImpl;
      this.switchId = switchId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      Context context = singletonCImpl.appContextHolder.context;
      switch (switchId) {
        case 0:
          // The configuration models are read and written with their generated adapters.
          return (T) new GsonBuilder()
              .registerTypeAdapterFactory(new GsonAdaptersConfigurationRequest())
              .registerTypeAdapterFactory(new GsonAdaptersConfigurationResponse())
              .registerTypeAdapterFactory(new GsonAdaptersConfigurationValue())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.onboarding.GsonAdaptersOnboardingCreateFacilityRequest())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.onboarding.GsonAdaptersOnboardingCreateFacilityResponse())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.ecd.GsonAdaptersGetFreeTrialEligibleStateResponse())
              // The ECD trial form's default coupon and the trial request and answer.
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.ecd.GsonAdaptersGetDefaultCouponSettingResponse())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.ecd.GsonAdaptersCreateFreeTrialMembershipRequest())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.ecd.GsonAdaptersCreateFreeTrialMembershipResponse())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.ecd.GsonAdaptersCreateFreeTrialMembershipStatus())
              // A one-off plan's payment answer, whose appPayRequest goes to the payment app (OrderCreationMapper).
              .registerTypeAdapterFactory(new com.zaldavan.otter.mobile.network.model.GsonAdaptersOrderProviderPayload())
              // The store-links answer (FacilityStoresRepository) and its organization models, with
              // their ZonedDateTime fields.
              .registerTypeAdapterFactory(new com.zaldavan.android.json.ZonedDateTimeTypeAdapterFactory())
              // The log upload request (POST /logs/push) and its lines.
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.GsonAdaptersUploadLogRequest())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.GsonAdaptersLogLine())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.GsonAdaptersStoreLinksResponse())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.organization.GsonAdaptersStoreLinkConnectionContainer())
              // A store link's connections, its accounts' status and the auto-confirm request that upserts them
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.organization.GsonAdaptersConnection())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.organization.GsonAdaptersConnectionSettings())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.organization.GsonAdaptersConnectionSettingsOrderSource())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.organization.GsonAdaptersAccountStatus())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.GsonAdaptersUpsertAccountConnectionsForStoreLinkRequest())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.organization.GsonAdaptersStoreLink())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.organization.GsonAdaptersScopeStatus())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.organization.GsonAdaptersStoreLinkConfig())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.organization.GsonAdaptersAccountContainer())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.organization.GsonAdaptersAccount())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.organization.GsonAdaptersAccountCredentials())
              // The StoreCredential elements of an account's credentials.
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.organization.GsonAdaptersAccountCredential())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.organization.GsonAdaptersOrganizationBrand())
              // The ad requests and answers (AppModule's ad group).
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.ad.request.GsonAdaptersAdRequest())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.ad.request.GsonAdaptersAdSlot())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.ad.response.GsonAdaptersAdResponse())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.ad.response.GsonAdaptersAdSlot())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.ad.response.GsonAdaptersAd())
              // The cloud-print proxy's printer status and its answer (CloudPrintProxyService).
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.cloudprint.GsonAdaptersPrintQueueStatusRequest())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.cloudprint.GsonAdaptersPrintQueueStatusResponse())
              // A facility's print queues (the printers tab), with the printer models they hold.
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.GsonAdaptersPrintQueueMappingsResponse())
              // One print queue (GET /print/queues/{queueId}) and its station mappings
              // (GET /print/queues/{queueId}/mappings), as the printer details read them.
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.GsonAdaptersPrintQueueMappingResponse())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersQueueStationMappingResponse())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersStationMapping())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersPrintQueueMapping())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersCreatePrintQueueRequest())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersCreatePrintQueueResponse())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinterInfo())
              // A facility's stations (GET /facilities/stations), read by the printer attach workflow.
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.GsonAdaptersStationsResponse())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.organization.GsonAdaptersStation())
              // The attach's mapping of one station to the new queue (POST /print/stations).
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersAddStationToPrintQueueRequest())
              // The details' test print (POST /print/printtestmessage).
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersPrintTestMessageRequest())
              // The details' volume (POST /print/queue/volume).
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersUpdatePrinterVolumeRequest())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinterFeaturesDetail())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinter())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinterProtocol())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinterOptions())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinterOptionsSound())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinterDevice())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinterDeviceProperty())
              // The print layouts saved from a template (DalneVo), with their variables.
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersUpdatePrintLayoutRequest())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersPrintLayout())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersPrintTemplateVariable())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersPrintTemplateVariableValue())
              // A ticket's preview request and its rendered pages.
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersGetTicketPreviewRequest())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersGetTicketPreviewResponse())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersRenderedImage())
              // The template preview's test print (POST /print/printpreview).
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersPrintTicketPreviewRequest())
              // The layouts a store prints with.
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersGetPrintLayoutsResponse())
              // The stores' layout (POST /print/layout/get), read by the customise screen's set-up.
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersGetPrintLayoutRequest())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersGetPrintLayoutResponse())
              // The template options of a recipient type (label templates).
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersGetTicketTemplateOptionsResponse())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersPrintContentSection())
              // A ticket template with its variable groups (GET /print/template/{id})
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersTicketTemplateResponse())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersTemplateContent())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersTemplateDataModel())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersPrintTemplateVariableGroup())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersPrintTemplateVariableDefinition())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersGetTicketTemplateOptionsRequest())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersGetTicketTemplateOptionsClient())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.print.GsonAdaptersGetTicketTemplateOptionsCustomer())
              // The card reader's connection token (StripeTokenProvider)
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.GsonAdaptersGetTerminalConnectionTokenResponse())
              // The card reader's Stripe location request and answer
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.GsonAdaptersGetLocationForStoreRequest())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.GsonAdaptersSimpleValue())
              // The account's sign-in, token refresh and current-user (GET /users/me) models.
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.GsonAdaptersSendSmsCodeRequest())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.GsonAdaptersSignInBySmsCodeRequest())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.GsonAdaptersSignInRequest())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.GsonAdaptersSignInResponse())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.GsonAdaptersRefreshRequest())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.GsonAdaptersRefreshResponse())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.GsonAdaptersUser())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.GsonAdaptersUserResponse())
              // The order feeds' pages and an order's details, the accept/print/refund/missed-order requests.
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.GsonAdaptersAcceptOrderRequest())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.GsonAdaptersGetMissedOrderRequest())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.GsonAdaptersOrderResponse())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.GsonAdaptersOrdersResponse())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.GsonAdaptersPrintOrderRequest())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.locations.GsonAdaptersAddress())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.locations.GsonAdaptersAddressLocalized())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.locations.GsonAdaptersCanonicalAddress())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.locations.GsonAdaptersGeoLocation())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.locations.GsonAdaptersPostalAddress())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersCancellationInfo())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersCourierArrivalInfo())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersCustomerItemModifier())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersCustomerOrderPrint())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersCustomerRefundApplicationInfo())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersGroupOrder())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersGroupOrderInfo())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersIdWithDisplayId())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersItemModifier())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersKitchenCookingState())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersMenuEntityPath())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersMoney())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersMoneyView())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersOfoDelivery())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersOrderItemDetail())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrder())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderAddress())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderConfirmationInfo())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderCustomerItem())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderCustomerItemModification())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderCustomerItems())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderCustomerOrder())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderCustomerPayment())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderDeliveryInfo())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderDeliveryLogistics())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderDineIn())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderFulfillmentInfo())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderIdentifier())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderIdentifierDisplayId())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderIdentifierId())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderItem())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderItemModifier())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderMenuReconciledItems())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderPickUp())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderPickupInfo())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderPrintInfo())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderPrintRequest())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderRefundApproveRequest())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderRefundRejectOrderRequest())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderStationOrder())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersPartialRefundDetails())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersPartialRefundItem())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersPathNode())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersPerson())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersRestaurantDelivery())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersRestaurantOrderTotals())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersStationDetail())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersStationItemDetail())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.orders.GsonAdaptersTimeToCourierArrival())
              // A store's record (GET /stores/{id}) with its configuration, and the configuration's update (PUT /stores/config).
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.organization.GsonAdaptersGetStoreConfigResponse())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.organization.GsonAdaptersStore2())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.organization.GsonAdaptersStore())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.organization.GsonAdaptersStoreContact())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.organization.GsonAdaptersStoreConfig())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.organization.GsonAdaptersOrderReadySignalConfig())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.organization.GsonAdaptersStorePrintConfig())
              .registerTypeAdapterFactory(new com.zaldavan.internal.android.network.models.organization.GsonAdaptersUpdateStoreConfigRequest())
              // The FMS push-user upsert (POST /fms_push/push/upsertUser).
              .registerTypeAdapterFactory(new com.zaldavan.otter.mobile.network.fms.GsonAdaptersUpsertUserRequest())
              .create();
        case 1:
          return (T) Clock.systemDefaultZone();
        case 2:
          return (T) PreferenceManager.getDefaultSharedPreferences(context);
        case 3:
          {
            // The sinks as app/di AppModule.AnalyticsSinks makes them (that module is out: its other
            // providers name classes the tree lacks): each joins only if its flag is on when the
            // root first provides analytics; with no sink nothing is sent.
            ConfigStore configStore = singletonCImpl.belnoVelProvider.get();
            android.util.ArraySet<Object> sinks = new android.util.ArraySet<>();
            if (configStore.getBoolean(no.AppFeatureFlag.MIXPANEL_ENABLED)) {
              sinks.add(new app.analytics3.MixpanelAnalytics(context,
                  configStore.observeString(no.ApiHostProperty.MIXPANEL_API_KEY_PROPERTY),
                  configStore.observeLong(no.MinLogLevelProperty.MIN_LOG_LEVEL_PROPERTY)));
            }
            if (configStore.getBoolean(no.AppFeatureFlag.POSTHOG_ENABLED)) {
              sinks.add(new app.analytics3.PosthogAnalytics(context,
                  configStore.observeString(no.ApiHostProperty.POSTHOG_API_KEY_PROPERTY),
                  configStore.observeString(no.ApiHostProperty.POSTHOG_HOST_NAME_PROPERTY)));
            }
            return (T) new CompositeAnalytics(sinks);
          }
        case 4:
          return (T) new AppInfo((Application) context);
        case 5:
          // A null restarter makes the manager restart the process through ProcessPhoenix.
          return (T) new RemoteConfigManager(
              context,
              new ProviderFactory(singletonCImpl.analyticsProvider::get, 0),
              null,
              new PropertyErrorForwarder(singletonCImpl.errorReporterProvider.get()));
        case 6:
          return (T) ConfigStorage.create(
              context,
              singletonCImpl.gsonProvider.get(),
              singletonCImpl.clockProvider.get(),
              createPropertyRegistry(),
              new DeviceInfoParams(singletonCImpl.applicationSdkProvider.get()) {
                @Override
                public void addExtraParams(HashMap<String, String> deviceInfoParams) {}
              },
              singletonCImpl.preferencesProvider.get(),
              new ProviderFactory(singletonCImpl.otterApiProvider::get, 1),
              singletonCImpl.remoteConfigProvider.get());
        case 7:
          // The signed-in user's token goes on every request (auth.AuthInterceptor) and a refused
          // one is refreshed and retried (auth.CSSOkHttpAuthenticator); both read the account
          // manager only when a request runs, since it is built on a client from this factory.
          return (T) new OkHttpClientFactory(
              context,
              Optional.empty(),
              Optional.empty(),
              Optional.of(new auth.CSSOkHttpAuthenticator(() -> singletonCImpl.accountProvider.get())),
              Optional.empty(),
              ImmutableSet.of(new DowngradeStatusInterceptor(singletonCImpl.downgradeStateProvider.get()),
                  new auth.AuthInterceptor(() -> singletonCImpl.accountProvider.get())),
              CertificatePinner.DEFAULT,
              CookieJar.NO_COOKIES);
        case 8:
          // The REST base URL is read once here; the clients built from this one set their own.
          return (T) new Retrofit.Builder()
              .baseUrl(singletonCImpl.belnoVelProvider.get()
                  .getString(ApiHostProperty.API_HOST_NAME_PROPERTY))
              .client(singletonCImpl.baseApiClientProvider.get())
              .addConverterFactory(GsonConverterFactory.create(singletonCImpl.gsonProvider.get()))
              .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
              .build();
        case 9:
          return (T) singletonCImpl.retrofitBaseProvider.get().create(OtterApi.class);
        case 10:
          // NetworkLifecycleObserver swaps both clients for ones on a fresh OkHttpClient.
          return (T) new UnifiedApiClient(
              new RestClientDelegate(singletonCImpl.aliRetrofitProvider.get()),
              new GraphQLClient(
                  singletonCImpl.belnoVelProvider.get()
                      .getString(NetworkProperty.ALI_GRAPHQL_API_HOST_NAME_PROPERTY),
                  singletonCImpl.baseApiClientProvider.get(),
                  Schedulers.io()));
        case 11:
          return (T) Executors.newCachedThreadPool();
        case 12: {
          ExecutorService executorService = singletonCImpl.ioExecutorProvider.get();
          LaunchTaskRunner.TaskRegistry tasks = new LaunchTaskRunner.TaskRegistry(executorService);
          // Init tasks: the WebView's storage is cleared whenever login is required.
          tasks.getInitTasks().add(new WebStorageCleanupInitializer(
              new AccountStateObserver(singletonCImpl.accountProvider.get())));
          // The property registration and the TGS monitor schedule (app/property2/StartupTask).
          tasks.getInitTasks().add(new StartupTask(singletonCImpl.belnoVelProvider.get(), 0));
          tasks.getInitTasks().add(new StartupTask(singletonCImpl.belnoVelProvider.get(), 1));
          // Push messaging (AppModule.provideMessagingAdapter).
          tasks.getInitTasks().add(new app.di3.MessagingInitializer(singletonCImpl.messagingReceiverProvider.get()));
          // The log uploader tree is planted, then its periodic upload work scheduled.
          tasks.getInitTasks().add(application -> singletonCImpl.logUploaderProvider.get().ifPresent(timber.log.Timber::plant));
          tasks.getInitTasks().add(new app.init.AppInitializer(1, singletonCImpl.logUploaderProvider.get()));
          // The printer SDK (case 189) starts with the app (AppModule.provideBasketHandler).
          tasks.getInitTasks().add(new app.init.AppInitializer(0, singletonCImpl.reportTaskProvider4.get()));
          // The analytics user follows the signed-in user (AppModule.provideAnalyticsLogger,
          // StartupTaskRunner kind 0), and so does the log uploader's (kind 1, made from the optional
          // uploader as DispatchFunction2 kind 18 makes it).
          tasks.getInitTasks().add(new app.analytics.setup.StartupTaskRunner(
              new AccountStateObserver(singletonCImpl.accountProvider.get()), singletonCImpl.analyticsProvider.get(), 0));
          singletonCImpl.logUploaderProvider.get().map(uploader -> new app.analytics.setup.StartupTaskRunner(
              new AccountStateObserver(singletonCImpl.accountProvider.get()), uploader, 1)).ifPresent(tasks.getInitTasks()::add);
          // The push token is registered with the notifier backend (AppModule.provideMessagingBridge).
          tasks.getInitTasks().add(new app.di3.DeviceTokenRegistrar(singletonCImpl.messagingReceiverProvider.get()));
          return (T) new LaunchTaskRunner(executorService, tasks);
        }
        case 13: {
          ConfigStorage configStorage = (ConfigStorage) singletonCImpl.belnoVelProvider.get();
          DelegatingWorkerFactory workerFactory = new DelegatingWorkerFactory();
          // No worker provider is bound into the map yet.
          workerFactory.addFactory(new ProviderWorkerFactory(ImmutableMap.of()));
          workerFactory.addFactory(new TgsMonitorWorkerFactory(singletonCImpl.tgsClientProvider.get(),
              singletonCImpl.analyticsProvider.get(), singletonCImpl.accountProvider.get(),
              singletonCImpl.clockProvider.get(), configStorage));
          workerFactory.addFactory(new PropertyWorkerFactory(
              configStorage.repository, singletonCImpl.remoteConfigProvider.get()));
          // LogUploaderWorker (the database path's factory; none on the direct path).
          singletonCImpl.logUploaderProvider.get().map(uploader -> uploader.remoteConfig).ifPresent(workerFactory::addFactory);
          return (T) workerFactory;
        }
        case 14:
          {
            // App metrics go to their own SLS logstore, on the logging service's settings; the
            // session id is fixed for the process, the user id read at each event.
            ConfigStore config = singletonCImpl.belnoVelProvider.get();
            AppInfo appInfo = singletonCImpl.applicationSdkProvider.get();
            String sessionId = java.util.UUID.randomUUID().toString();
            return (T) new analytics.SafeEventTracker(new app.metrics.AppMetricsLogstoreDataSource(
                new logstore.LogstoreConfig(
                    config.getString(AliLoggerServiceProperty.ALI_LOGGER_SERVICE_ENDPOINT_PROPERTY),
                    config.getString(AliLoggerServiceProperty.ALI_LOGGER_SERVICE_PROJECT_PROPERTY),
                    config.getString(AliLoggerServiceProperty.ALI_LOGGER_SERVICE_INSTANCE_PROPERTY),
                    config.getString(AliLoggerServiceProperty.ALI_LOGGER_SERVICE_ACCESS_KEY_PROPERTY),
                    config.getString(AliLoggerServiceProperty.ALI_LOGGER_SERVICE_ACCESS_KEY_SECRET_PROPERTY),
                    appInfo.getVersionName(), String.valueOf(appInfo.getVersionCode())),
                () -> sessionId,
                () -> {
                  auth.CSSAccount user = singletonCImpl.accountProvider.get().getCurrentUser();
                  return user == null || user.getUserUuid() == null ? "" : user.getUserUuid();
                }));
          }
        case 15:
          return (T) DecimalFormatSymbols.getInstance();
        case 16:
          // The account type is the package name, as the authenticator declares it; no logout
          // task is bound yet.
          return (T) new UserAccountManager(
              AccountManager.get(context),
              singletonCImpl.apiClientProvider.get(),
              context.getResources(),
              (app.analytics.Analytics) singletonCImpl.analyticsProvider.get(),
              context.getPackageName(),
              ImmutableSet.of(),
              Dispatchers.getIO(),
              LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get()));
        case 17:
          // The cloud print proxy shares the REST client, on the cloud print base URL.
          return (T) singletonCImpl.retrofitBaseProvider.get().newBuilder()
              .baseUrl(singletonCImpl.belnoVelProvider.get()
                  .getString(PrinterUrlProperty.CLOUDPRINT_BASE_URL))
              .build()
              .create(CloudPrintProxyService.class);
        case 18:
          // NetworkModule.provideOkHttp: the base client on the China REST host.
          return (T) singletonCImpl.retrofitBaseProvider.get().newBuilder()
              .baseUrl(singletonCImpl.belnoVelProvider.get()
                  .getString(ApiHostProperty.ALI_API_HOST_NAME_PROPERTY))
              .build();
        case 19:
          // Both analytics interfaces are the one CompositeAnalytics.
          return (T) new AnalyticsTracker(
              (app.analytics.Analytics) singletonCImpl.analyticsProvider.get(),
              singletonCImpl.belnoVelProvider.get().getBoolean(new LutrahubOldAnalyticsFlag()));
        case 20:
          return (T) new TrackingRepository(
              new TrackingNetworkDataSource(singletonCImpl.apiClientProvider.get()),
              singletonCImpl.applicationSdkProvider.get());
        case 21:
          return (T) singletonCImpl.okHttpClientSupplierProvider.get().get();
        case 22:
          // The station queue API is on the REST API host.
          return (T) singletonCImpl.retrofitBaseProvider.get().create(StationQueueService.class);
        case 23:
          return (T) StateFlowKt.MutableStateFlow(DowngradeState.NONE);
        case 24:
          // Errors are not reported while the backend says it is downgraded.
          return (T) new ErrorReporter(RxConvertKt.asObservable(
              singletonCImpl.downgradeStateProvider.get(), EmptyCoroutineContext.INSTANCE));
        case 25:
          // NetworkModule.provideFmsService: the REST client on the FMS host.
          return (T) singletonCImpl.retrofitBaseProvider.get().newBuilder()
              .baseUrl(singletonCImpl.belnoVelProvider.get()
                  .getString(ApiHostProperty.FMS_HOST_NAME_PROPERTY))
              .build()
              .create(UpsertUserApi.class);
        case 26:
          // NetworkModule.provideAutoUpdateService: the app-version check, also on the FMS host.
          return (T) singletonCImpl.retrofitBaseProvider.get().newBuilder()
              .baseUrl(singletonCImpl.belnoVelProvider.get()
                  .getString(ApiHostProperty.FMS_HOST_NAME_PROPERTY))
              .build()
              .create(AppVersionApi.class);
        case 27:
          // The ad server's URL property (no.AdServerUrlProperty, named by app/di3 AppModule) is not
          // in the tree: the ads API stays on the REST base client until it joins.
          return (T) singletonCImpl.retrofitBaseProvider.get().create(AdApi.class);
        case 28:
          // AppModule.provideGraphqlClient: the global GraphQL host, read once.
          return (T) new UnifiedApiClient(
              new RestClientDelegate(singletonCImpl.retrofitBaseProvider.get()),
              new GraphQLClient(
                  singletonCImpl.belnoVelProvider.get()
                      .getString(ApiHostProperty.GRAPHQL_API_HOST_NAME_PROPERTY),
                  singletonCImpl.baseApiClientProvider.get(),
                  Schedulers.io()));
        case 29:
          // The services named in ALI_API_CLIENT_FEATURES go to the China client, the rest to the
          // global one.
          return (T) new ApiClientRouter(singletonCImpl.graphqlClientProvider.get(),
              singletonCImpl.apiClientProvider.get(), singletonCImpl.belnoVelProvider.get());
        case 30:
          return (T) singletonCImpl.apiClientManagerProvider.get().clientFor(ServiceType.ENTITLEMENT);
        case 31:
          return (T) singletonCImpl.apiClientManagerProvider.get().clientFor(ServiceType.OMS);
        case 32:
          return (T) singletonCImpl.apiClientManagerProvider.get().clientFor(ServiceType.BOM);
        case 33:
          return (T) singletonCImpl.apiClientManagerProvider.get().clientFor(ServiceType.MENU);
        case 34:
          return (T) singletonCImpl.apiClientManagerProvider.get().clientFor(ServiceType.IDENTITY);
        case 35:
          return (T) singletonCImpl.apiClientManagerProvider.get().clientFor(ServiceType.SCS);
        case 36:
          return (T) singletonCImpl.apiClientManagerProvider.get().clientFor(ServiceType.ORDER);
        case 37:
          return (T) singletonCImpl.apiClientManagerProvider.get().clientFor(ServiceType.FOS);
        case 38:
          return (T) singletonCImpl.apiClientManagerProvider.get().clientFor(ServiceType.PRINTER);
        case 39:
          // The bottom tabs (Home / Orders / Printers / Me); each item's id is the id of
          // the tab's graph (BottomNavigationListener navigates to it, to the graph's start; the
          // navigation listener matches a destination's parent graph to it).
          return (T) ImmutableList.of(
              appModuleMenuItem(com.valrerio.otter_merchant.R.id.home_module, com.valrerio.otter_merchant.R.string.tab_home),
              appModuleMenuItem(com.valrerio.otter_merchant.R.id.orders_module, com.valrerio.otter_merchant.R.string.tab_orders),
              // The compiled v1 printers tab (printer home v2, homev2, is held).
              appModuleMenuItem(com.valrerio.otter_merchant.R.id.printers_module, com.valrerio.otter_merchant.R.string.tab_printers),
              appModuleMenuItem(com.valrerio.otter_merchant.R.id.account_module, com.valrerio.otter_merchant.R.string.tab_me));
        case 40:
          return (T) new BottomNavigationItemRepository(
              singletonCImpl.preferencesProvider.get(), singletonCImpl.navModulesProvider.get());
        case 41:
          return (T) new AnalyticsNavigationListener(context.getResources(),
              (app.analytics.Analytics) singletonCImpl.analyticsProvider.get(),
              singletonCImpl.resourceTableProvider.get());
        case 42:
          return (T) new UniqueDeviceIdManager(context, singletonCImpl.analyticsProvider.get(),
              singletonCImpl.preferencesProvider.get());
        case 43:
          // The ALERT handler (AppModule.provideAlertsWorker) and the push services that
          // have a provider (Xiaomi); MessagingInitializer starts them and routes the messages.
          return (T) new MessagingManager(ImmutableSet.of(
                  new alerts.AlertMessageHandler(singletonCImpl.clockProvider.get(),
                      singletonCImpl.printerSyncProvider.get(),
                      new AlertsAnalytics((app.analytics.Analytics) singletonCImpl.analyticsProvider.get(),
                          singletonCImpl.identityClientProvider.get(), singletonCImpl.deviceIdProvider.get())),
                  // The TGS wakeup push (AppModule.provideTgsClient); its wakeup is ActionConsumer
                  // kind 9 (that file does not build): start the TGS connection service in the foreground.
                  new app.gateway.TgsNotificationHandler(context, singletonCImpl.belnoVelProvider.get(),
                      singletonCImpl.tgsStateLoggerProvider.get(), singletonCImpl.tgsClientProvider.get(),
                      singletonCImpl.clockProvider.get(), Schedulers.computation(),
                      wakeup -> androidx.core.content.ContextCompat.startForegroundService(wakeup, new android.content.Intent(wakeup,
                          com.zaldavan.otter.mobile.feature.tgs.TgsConnectionService.class)))),
              singletonCImpl.identityClientProvider.get(), singletonCImpl.deviceIdProvider.get(),
              new AccountStateObserver(singletonCImpl.accountProvider.get()),
              ImmutableSet.of(new com.zaldavan.internal.messaging.xiaomi.XiaomiPushService(
                  (android.app.Application) context.getApplicationContext())),
              context, Schedulers.computation(), singletonCImpl.clockProvider.get());
        case 44: {
          // AppModule.provideAlertsNotifier, with its alerts manager, cache and analytics.
          NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
          return (T) new AlertNotifier(context,
              singletonCImpl.printerStorageProvider.get(),
              new AlertCache(context, singletonCImpl.clockProvider.get(),
                  Duration.ofHours(singletonCImpl.belnoVelProvider.get()
                      .getLong(NotificationProperty.NOTIFICATIONS_CATCHUP_MAX_TIME_HOURS)),
                  Duration.ofMinutes(60)),
              new AlertsAnalytics((app.analytics.Analytics) singletonCImpl.analyticsProvider.get(),
                  singletonCImpl.identityClientProvider.get(), singletonCImpl.deviceIdProvider.get()),
              notificationManager,
              singletonCImpl.accountProvider.get());
        }
        case 45:
          // AppModule.provideTgsConfig: one TGS state for the process.
          return (T) new TgsStateManager();
        case 70:
          // The store links of each facility, with the China delivery services by slug.
          return (T) new app.facility.FacilityStoresRepository(singletonCImpl.apiClientManagerProvider.get(),
              singletonCImpl.errorReporterProvider.get(),
              (com.google.common.collect.ImmutableMap<String, app.bralanex.ServiceModelItem>)
                  app.bralanex.ChinaServiceSupplier.InstanceHolder.INSTANCE.get());
        // The notification centre reads and writes through the identity client, as the
        // alerts and the push registration do, with the app's one alerts manager.
        case 120:
          return (T) new app.notifications.repositories.MessagesRepository(
              singletonCImpl.identityClientProvider.get(),
              singletonCImpl.printerStorageProvider.get(),
              androidx.room.Room.databaseBuilder(context,
                  com.zaldavan.otter.mobile.feature.notificationcenter.db.NotificationCenterDb.class,
                  "notification-center").build(),
              singletonCImpl.clockProvider.get());
        case 121:
          return (T) new app.notifications.repositories.CategoriesRepository(
              singletonCImpl.identityClientProvider.get(),
              singletonCImpl.printerStorageProvider.get(),
              singletonCImpl.errorReporterProvider.get());
        case 122:
          return (T) new app.notifications.repositories.UserPreferencesRepository(
              singletonCImpl.identityClientProvider.get(),
              singletonCImpl.printerStorageProvider.get());
        case 80:
          // AppModule.provideNetworkLogger: HTTP logs go to the Aliyun log service.
          return (T) new app.network2.AliyunLogger(singletonCImpl.belnoVelProvider.get());
        case 81:
          return (T) new app.navigation.AnalyticsTracker(
              (app.analytics.Analytics) singletonCImpl.analyticsProvider.get());
        case 82:
          // Relinks the value-added-service store whenever the backend recovers from a downgrade.
          return (T) new app.facility.VasStoreRepository(singletonCImpl.apiClientManagerProvider.get(),
              singletonCImpl.errorReporterProvider.get(), singletonCImpl.preferencesProvider.get(),
              RxConvertKt.asObservable(singletonCImpl.downgradeStateProvider.get(),
                  EmptyCoroutineContext.INSTANCE));
        case 83:
          // The terminal the printer screens ask which connections it has.
          return (T) new terminal.TerminalConfig(singletonCImpl.appContextHolder.context.getPackageManager());
        case 84:
          return (T) Dispatchers.getIO();
        case 85:
          return (T) io.michaelrocks.libphonenumber.android.PhoneNumberUtil.createInstance(context);
        case 86:
          // AppModule.provideAccountSession: the top domain, checked against the health-check URL.
          return (T) new app.network2.TopDomainResolver(singletonCImpl.baseApiClientProvider.get(),
              singletonCImpl.belnoVelProvider.get(), singletonCImpl.messagingDispatchProvider.get(),
              singletonCImpl.headerCallbackProvider.get(), singletonCImpl.createIspApi(),
              singletonCImpl.preferencesProvider.get());
        case 87:
          // AppModule.provideJsBridgeWhitelist: the hosts whose pages may call the JS bridge.
          return (T) java.util.Arrays.asList(
              context.getResources().getStringArray(com.valrerio.otter_merchant.R.array.jsbridge_whitelist_hosts));
        case 88:
          return (T) new app.customerservice.CustomerServiceLauncher(
              singletonCImpl.supportServiceProvider.get(), singletonCImpl.accountProvider.get(),
              singletonCImpl.messagingDispatchProvider.get(), singletonCImpl.belnoVelProvider.get(),
              singletonCImpl.errorReporterProvider.get(), singletonCImpl.gsonProvider.get());
        case 89:
          // The customer-service chat SDK, with the app key from the remote settings.
          return (T) new sdk.init.ChatSdk(
              singletonCImpl.belnoVelProvider.get().getString(ServiceKeyProperty.SOBOT_APP_KEY_PROPERTY),
              context);
        case 140:
          return (T) new app.facility.OnboardingRepository(singletonCImpl.apiClientManagerProvider.get(),
              singletonCImpl.errorReporterProvider.get());
        case 141:
          return (T) new app.facility.FacilityRepository(singletonCImpl.graphqlClientProvider.get());
        case 143:
          // The China delivery services by slug.
          return (T) app.bralanex.ChinaServiceSupplier.InstanceHolder.INSTANCE.get();
        case 144:
          return (T) new app.facility.EcdRepository(singletonCImpl.graphqlClientProvider.get(),
              singletonCImpl.errorReporterProvider.get());
        case 161:
          // The onboarding workflow's GraphQL calls go to the OMS client.
          return (T) new app.facility.ConnectionRepository(singletonCImpl.omsClientProvider.get(),
              singletonCImpl.errorReporterProvider.get());
        case 160:
          // The app's one AlertHandler: the alerts notifier and the notification centre share it.
          return (T) new AlertsManager(context, context.getSystemService(NotificationManager.class));
        case 180:
          // The card reader's connection tokens come from the main REST client.
          return (T) new app.stripe.StripeTokenProvider(singletonCImpl.apiClientProvider.get());
        case 181:
          // The retry count is an optional binding that no module provides.
          return (T) java.util.Optional.<Integer>empty();
        case 182: {
          // The print database (app/cysadex/callbacks/AppModule.providePrintDatabase): in memory
          // under Robolectric's fingerprint, else the "print-db" file with its migrations 1 to 5.
          // Minified c() is fallbackToDestructiveMigration, d the callback list.
          androidx.room.RoomDatabase.Builder<com.zaldavan.internal.android.print.repository.Repository> builder;
          if (android.os.Build.FINGERPRINT.equals("robolectric")) {
            builder = androidx.room.Room.inMemoryDatabaseBuilder(context,
                com.zaldavan.internal.android.print.repository.Repository.class);
            builder.fallbackToDestructiveMigration();
          } else {
            builder = androidx.room.Room.databaseBuilder(context,
                com.zaldavan.internal.android.print.repository.Repository.class, "print-db");
            builder.addMigrations(
                com.zaldavan.internal.android.print.repository.Repository.MIGRATION_1_2,
                com.zaldavan.internal.android.print.repository.Repository.MIGRATION_2_3,
                com.zaldavan.internal.android.print.repository.Repository.MIGRATION_3_4,
                com.zaldavan.internal.android.print.repository.Repository.MIGRATION_4_5);
            builder.fallbackToDestructiveMigration();
            builder.addCallback(new app.print.printers.FallbackMigration());
          }
          return (T) builder.build();
        }
        case 183:
          // The optional cloud-print repository (getCloudPrintJob, the view models' cloudPrint) is
          // present: the same store-link repository as getPrinterSettings.
          return (T) java.util.Optional.of(singletonCImpl.printerConnectionProvider.get());
        case 184:
          // appmodule/AppModule.provideStoreFactory over provideDeviceRepository: the printer
          // events go to the listener that stores print results and reports failures.
          return (T) new print.event.EventRelay(new app.init.PrintAnalyticsListener(
              singletonCImpl.printerRepositoryProvider.get(), singletonCImpl.messagingDispatchProvider.get()));
        case 185:
          // The printer brand names the printer screens offer (PrinterBrand.filterByNames): this
          // build configures none, so the screens fall back to every brand.
          return (T) java.util.Collections.<String>emptyList();
        case 186:
          // The print service's own OkHttpClient (getPrintServiceClient): the supplier builds a new
          // client on each get(), so it is distinct from baseApiClientProvider's.
          return (T) singletonCImpl.okHttpClientSupplierProvider.get().get();
        case 187:
          // Where a finished printer or card-reader setup leads: the printers home, the same
          // action onboarding takes after a store is confirmed.
          return (T) new androidx.navigation.ActionOnlyNavDirections(com.valrerio.otter_merchant.R.id.action_printers_v2);
        case 188:
          // The cloud-print store-link manager over the root's organization (organization2),
          // store-link, VAS-store and analytics bindings.
          return (T) new app.printer7.CloudPrintStoreLinkManager(
              singletonCImpl.organizationLinkProvider.get(), singletonCImpl.apiClientManagerProvider.get(),
              singletonCImpl.preferencesProvider.get(), singletonCImpl.appContextHolder.context,
              singletonCImpl.belnoVelProvider.get(), singletonCImpl.serviceCatalogProvider.get(),
              singletonCImpl.accountProvider.get(),
              new app.facility.StoreLinkDependencies(singletonCImpl.apiClientManagerProvider.get(),
                  singletonCImpl.organizationLinkProvider.get()),
              singletonCImpl.ecdRepoProvider.get(), singletonCImpl.messagingDispatchProvider.get());
        // The menu repositories (as app/di6 AppModule provides them) on the menu service's
        // client; the photo upload client PUTs to the signed URL that the backend hands out.
        case 220:
          return (T) new app.menu.MenuManagementRepository(
              singletonCImpl.menuClientProvider.get(), singletonCImpl.appContextHolder.context);
        case 221:
          return (T) new app.menu.NetworkMenuItemRepository(singletonCImpl.menuClientProvider.get(),
              singletonCImpl.retrofitBaseProvider.get().create(app.api2.PrintApi.class));
        case 222:
          return (T) new app.menu.LocalImageRepository(
              singletonCImpl.appContextHolder.context.getContentResolver());
        case 223:
          return (T) new app.menu.NetworkFenroMexRepository(singletonCImpl.menuClientProvider.get());
        case 224:
          // The modifier groups being edited, shared by the menu item and modifier group screens.
          return (T) new app.util.holder.SimpleValueHolder<List<menu3.FenroMex>>();
        case 225:
          return (T) new app.facility.RemoteDataSource(singletonCImpl.apiClientManagerProvider.get(),
              singletonCImpl.gsonProvider.get(), singletonCImpl.errorReporterProvider.get());
        case 226:
          return (T) new menu2.MenuMapper();
        // The ads renderer over the ads API, tracking with the same flag as the order
        // analytics tracker (id 19).
        case 90:
          return (T) new ads.AdRendererImpl(singletonCImpl.adServiceProvider.get(),
              new pricing2.AnalyticsTracker(singletonCImpl.analyticsProvider.get(),
                  singletonCImpl.belnoVelProvider.get().getBoolean(new LutrahubOldAnalyticsFlag())),
              singletonCImpl.gsonProvider.get(), singletonCImpl.errorReporterProvider.get());
        // The facility ads repository (the AdRepository may be absent; here it is present), over
        // the renderer above and the organization2 repository's selected facility.
        case 91:
          return (T) java.util.Optional.of(new app.facility.FacilityAdsRepository(
              singletonCImpl.ecdProvider.get(), singletonCImpl.ecdRepoProvider.get(),
              singletonCImpl.organizationLinkProvider.get(), singletonCImpl.errorReporterProvider.get(),
              singletonCImpl.accountProvider.get(), singletonCImpl.belnoVelProvider.get(),
              singletonCImpl.appContextHolder.context, singletonCImpl.messagingDispatchProvider.get(),
              singletonCImpl.adConfigProvider.get(), singletonCImpl.graphqlClientProvider.get()));
        // The organization store (the user's facilities and the selected one), loaded
        // through fetchUserResources on the identity service's client.
        case 240:
          return (T) new organization.OrganizationRepository(
              new app.organization.OrganizationNetworkDataSource(singletonCImpl.identityClientProvider.get()),
              singletonCImpl.preferencesProvider.get(), (app.analytics.Analytics) singletonCImpl.analyticsProvider.get());
        // The organization store of the screens (the legacy facility store or, with the
        // revamp flag, the revamp store and the menu data source), the home pop-ups on the
        // operation service, and the tracker of the sign-in screens on the app's analytics flag.
        case 123:
          return (T) new organization2.OrganizationRepositoryImpl(
              new app.facility.StoreRepository(singletonCImpl.apiClientManagerProvider.get(),
                  singletonCImpl.errorReporterProvider.get(), singletonCImpl.preferencesProvider.get()),
              singletonCImpl.organizationRepositoryV2Provider.get(), createAuthApiClient(singletonCImpl),
              singletonCImpl.belnoVelProvider.get());
        case 124:
          return (T) new popup2.PopupRepository(
              singletonCImpl.apiClientManagerProvider.get().clientFor(ServiceType.OPERATION_SERVICE),
              singletonCImpl.organizationLinkProvider.get(), singletonCImpl.messagingDispatchProvider.get(),
              singletonCImpl.preferencesProvider.get(), singletonCImpl.syncProvider.get());
        case 125:
          return (T) new app.analytics.AnalyticsTracker(
              (app.analytics.Analytics) singletonCImpl.analyticsProvider.get(),
              singletonCImpl.belnoVelProvider.get().getBoolean(new LutrahubOldAnalyticsFlag()));
        case 241:
          // The cloud-print scheduler's UCP switch (read by the service component); no module in
          // the tree provides the controller, the scheduler is a plain choice.
          return (T) new app.print.cloud.UcpMigrationController(singletonCImpl.belnoVelProvider.get(),
              io.reactivex.rxjava3.schedulers.Schedulers.computation(),
              new com.zaldavan.internal.android.cloudprint.CloudPrintAnalytics(
                  (app.analytics.Analytics) singletonCImpl.analyticsProvider.get()));
        case 171:
          // The TGS connection's recent states, for the connection service's dumpsys.
          return (T) new logging.StateLogger(singletonCImpl.clockProvider.get());
        case 172:
          // Where the TGS connection service publishes its states: the process's TGS state.
          return (T) new sinks.StateSink(singletonCImpl.tgsClientProvider.get());
        case 242:
          // AppModule.provideTgsMonitor: the monitoring flag is read once, when the logger is built.
          return (T) new com.zaldavan.internal.android.tgs.TgsStateLogger(singletonCImpl.analyticsProvider.get(),
              singletonCImpl.belnoVelProvider.get().getBoolean(TgsFeatureFlag.ENABLE_TGS_MONITORING));
        case 243:
          return (T) new network.NetworkMonitor(context.getSystemService(android.net.ConnectivityManager.class));
        case 244:
          // The TGS connection's message handlers by key: the UCP print handler
          // (printerHealthProvider, app.print.cloud.UcpConnectionManager, key "print").
          return (T) ImmutableSet.<app.collections.FlowableBridge>of(singletonCImpl.printerHealthProvider.get());
        case 100:
          // One listener: the discovery presenter sets its screen, the Terminal calls it.
          return (T) new app.cardreader2.CardReaderListener();
        case 101: {
          // No module in the tree provides the handler. Its printers are the printer SDK's, its
          // print queues the print database's; the wait before a reconnect and before a failed
          // job is reported is the cloud-print retry delay. No module provides the network signal
          // (network.NetworkMonitor keeps its states to itself), so the network counts as
          // available and the printers' assignments alone open and close sessions.
          com.zaldavan.internal.android.cloudprint.CloudPrintAnalytics cloudPrintAnalytics =
              new com.zaldavan.internal.android.cloudprint.CloudPrintAnalytics(
                  (app.analytics.Analytics) singletonCImpl.analyticsProvider.get());
          app.model.Property<Long> retryDelay = singletonCImpl.belnoVelProvider.get()
              .observeLong(no.PrinterPollingProperty.CLOUD_PRINT_POLL_RETRY_DELAY_MS);
          return (T) new app.print.cloud.UcpConnectionManager(
              new app.print.cloud.PrinterAssignmentStore(singletonCImpl.reportTaskProvider4.get(),
                  singletonCImpl.printerRepositoryProvider.get(), app.print.cloud.StateComparator.INSTANCE,
                  cloudPrintAnalytics),
              new app.print.cloud.Dependencies(singletonCImpl.clockProvider.get(),
                  singletonCImpl.reportTaskProvider4.get(), singletonCImpl.printerRepositoryProvider.get(),
                  cloudPrintAnalytics, java.time.Duration.ofMillis(retryDelay.getValue())),
              retryDelay, cloudPrintAnalytics, singletonCImpl.errorReporterProvider.get(),
              io.reactivex.rxjava3.core.Observable.just(Boolean.TRUE));
        }
        // AppModule's uploader (app/di2 provideOptionalLogUploader), present while its flag
        // is on, on the LogUploaderProperties values (provideLogUploaderConfig).
        case 191:
          if (!singletonCImpl.belnoVelProvider.get().getBoolean(properties.LogUploaderProperties.LogUploaderFlag.ENABLE_LOG_UPLOADER)) {
            return (T) java.util.Optional.empty();
          }
          return (T) java.util.Optional.of(logupload.LogUploaderTimberTree.create((Application) context,
              singletonCImpl.clockProvider.get(), singletonCImpl.analyticsProvider.get(),
              singletonCImpl.otterApiProvider.get(), singletonCImpl.applicationSdkProvider.get(),
              singletonCImpl.deviceIdProvider.get(), logUploaderConfig(singletonCImpl.belnoVelProvider.get())));
        case 150:
          return (T) new component.DaggerfragmentComponent(singletonCImpl);
        case 189:
        {
          // AppModule.provideResourceCache: the printer SDK over the vendor drivers' PrinterApi set.
          // Of the Epson (PrinterCallbackController), Rongta (RongtaPrinterSdk) and XPrinter
          // (XPrinterDriver) drivers all three are in the build: AppModule.provideJobScheduler,
          // one io scheduler shared by the service holder and the driver; Rongta's as
          // AppModule.provideUploadHandler makes it (its delegate scans Bluetooth, io scheduler).
          io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
          print.event.EventSource events = singletonCImpl.orderSyncProvider.get();
          // AppModule.providePrinterController: the Epson driver, its connection retries read once
          // from the printer polling property; its scans go through the Epson locator, which finds
          // printers with the ePOS2 SDK's Discovery and leaves out those already in the print database.
          app.callbacks2.PrinterCallbackController epson = new app.callbacks2.PrinterCallbackController(context,
              singletonCImpl.clockProvider.get(),
              (int) singletonCImpl.belnoVelProvider.get().getLong(no.PrinterPollingProperty.PRINTER_MAX_RETRY_CONNECTION_ATTEMPTS),
              events, singletonCImpl.printerRepositoryProvider.get(), scheduler,
              new epson.locator.EpsonPrinterLocator(events, context, new epson.locator.EpsonDiscoveryBackend(),
                  singletonCImpl.printerRepositoryProvider.get()));
          return (T) new printer.sdk.PrinterSdkImpl(ImmutableList.of(epson, new printer.rongta.RongtaPrinterSdk(context,
              singletonCImpl.printerRepositoryProvider.get(), events, new printer.rongta.RongtaDelegate(context, events),
              io.reactivex.rxjava3.schedulers.Schedulers.io(), singletonCImpl.clockProvider.get()),
              new app.printer5.XPrinterDriver(context,
              new app.printer5.XPrinterServiceHolder(context, scheduler), events,
              new app.printer5.XPrinterFacade(context, events), singletonCImpl.printerRepositoryProvider.get(),
              scheduler, singletonCImpl.clockProvider.get())));
        }
        case 190: {
          // The print database's queues, each with its printer's status from the printer SDK, the
          // date of its last print job and its queue status, folded into one printers state as
          // ResultCombiner kind 1 does (PrinterStateMapper, BiDispatchFunction 1). The queue status
          // is DataRepository's rule (ActionDispatcher kind 1): an available network and registered,
          // CONNECTED; available only, CHECKING; else OFFLINE. No module provides the registration
          // signal, so it counts as registered (as case 101's network signal).
          com.zaldavan.internal.android.print.repository.Repository database =
              (com.zaldavan.internal.android.print.repository.Repository) singletonCImpl.printerRepositoryProvider.get();
          app.print.printers.DataRepository data = new app.print.printers.DataRepository(database,
              singletonCImpl.cloudPrintApiProvider.get(), singletonCImpl.networkMonitorProvider.get(),
              singletonCImpl.reportTaskProvider4.get(), io.reactivex.rxjava3.core.Flowable.just(Boolean.TRUE));
          io.reactivex.rxjava3.core.Flowable<java.util.Map<String, ? extends java.util.Date>> jobDates =
              database.getPrintJobResultDao().observeMostRecentPrintJobs().map(app.print.printers.JobDatesMapper.INSTANCE)
                  .toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST);
          io.reactivex.rxjava3.core.Flowable<java.util.Map<com.zaldavan.android.print.PrinterInfo, com.zaldavan.android.print.PrinterStatus>> printerStatuses =
              singletonCImpl.reportTaskProvider4.get().observeVendors()
                  .toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST);
          // The queues stream is shared without replay, so it is subscribed once, here.
          return (T) io.reactivex.rxjava3.core.Flowable.combineLatest(jobDates, printerStatuses, data.printers,
              data.printQueueState, data.connectivity, (dates, statuses, queues, state, registered) -> {
                app.print.printers.DataRepository.ConnectionStatus status = state.getConnectivityState() == network.ConnectivityState.AVAILABLE
                    ? (registered ? app.print.printers.DataRepository.ConnectionStatus.CONNECTED
                        : app.print.printers.DataRepository.ConnectionStatus.CHECKING)
                    : app.print.printers.DataRepository.ConnectionStatus.OFFLINE;
                java.util.Map<Object, app.print.printers.DataRepository.ConnectionStatus> states = new java.util.LinkedHashMap<>();
                queues.forEach(queue -> states.put(queue.credentials(), status));
                app.print.printers.PrinterStateMapper stateMapper =
                    new app.print.printers.PrinterStateMapper(states, statuses, dates);
                return new app.print.printers.PrintersImpl(queues.stream()
                    .map(queue -> (app.print.printers.PrinterStateImpl) stateMapper.apply(queue))
                    .reduce(new app.print.printers.PrintersImpl.Builder(), (builder, printerState) -> {
                      builder.stateMapBuilder.put(printerState.printer, printerState);
                      return builder;
                    }, (left, right) -> {
                      left.stateMapBuilder.putAll(new app.print.printers.PrintersImpl(right).stateMap());
                      return left;
                    }));
              });
        }
        // An id with no case fails at the first get(), not at construction.
        default: throw new AssertionError(switchId);
      }
    }
  }
}
