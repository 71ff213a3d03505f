/*
 * Builds an application's object graph from an AppComponent and an AppModule, then hands selected
 * objects out through accessor methods. Small nested leaf providers each read one value from the
 * component on every get() call and pass it through a null check. These leaves feed larger
 * factories, which the constructor wraps with DoubleCheck.provider and stores in fields. Because
 * every factory takes its dependencies as constructor arguments, each provider must be built
 * before any provider that takes it. The accessors only delegate to the stored providers' get().
 */
package di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import analytics.Analytics;

import api.ApiService;

import caching.DoubleCheck;

import sdk.init.ChatSdk;

import checks.Preconditions;

import collect.view.ImmutableCollections;
import collect.view.ImmutableMap;

import app.bralanex.ChinaServiceConfigs;
import app.bralanex.ChinaServiceSupplier;
import app.bralanex.MerchantIdSupplier;

import core.AppComponent;

import app.developer3.DeveloperFactory;

import app.errors.ErrorCallback;

import app.facilities.ScopedProvider;

import http.HttpClient;

import app.network.UnifiedApiClient;

import app.order2.FacilityRepository;
import app.order2.OrderActionManager;
import app.order2.OrderFeedRepository;
import app.order2.PelteDorViewModel;
import orders.OrganizationRepository;

import app.print.PrintApi;

import printjobs.PrintJobRepository;

import providers.Provider;

import app.orders.refund.RefundDependencyProvider;

import app.orders2.OrdersRepository;

import app.di.providers.ServiceProvider;

import belnovel.ConfigStore;

import app.rx.consumer.SourcePair;

import app.orders3.AnalyticsTracker;

/**
 * Fields typed Provider<...> hold the DoubleCheck-wrapped factories that the accessors read;
 * fields typed with the nested classes hold leaf providers handed to factories.
 */
public final class AppDependencies implements ServiceLocator {

  public Provider<PrintApi> configProvider;
  public Provider<ChatSdk> analyticsProvider;
  public Provider<PelteDorViewModel> schedulerProvider;
  public Provider<FacilityRepository> catalogProvider;
  public Provider<ImmutableCollections<String>> pageKeyProvider;
  public Provider<ImmutableMap<String, ChinaServiceConfigs.ServiceModel>> pageMapProvider;
  public Provider<OrderFeedRepository> sessionRepoProvider;
  public Provider<OrderActionManager> orderRepoProvider;
  public Provider<OrdersRepository> remoteProvider;
  public Provider<OrganizationRepository> localStoreProvider;
  public Provider<AnalyticsTracker> sessionProvider;
  /**
   * Most of these leaves are kept because two or more factories take the same instance;
   * fileProvider goes only to AdRepositoryFactory.
   */
  public DataSourceProvider dataSourceProvider;
  public StorageProvider storageProvider;
  public ClientProvider clientProvider;
  public FileProvider fileProvider;
  public OrderRepoProvider cacheProvider;
  public AppInfoProvider appInfoProvider;
  public PreferencesProvider prefsProvider;
  /**
   * component is the only final field; the others are each assigned once, in the constructor.
   */
  public final AppComponent component;

  /**
   * appModule is not stored in a field; it reaches only the factories built here.
   */
  public AppDependencies(AppModule appModule, AppComponent appDependencies) {
    this.component = appDependencies;
    // These leaves come first because factories built below take them; reading one of these fields
    // before its assignment would pass null into a factory.
    this.prefsProvider = new PreferencesProvider(appDependencies);
    this.dataSourceProvider = new DataSourceProvider(appDependencies);
    this.cacheProvider = new OrderRepoProvider(appDependencies);
    this.fileProvider = new FileProvider(appDependencies);
    // The supplier wrapped here is a single static INSTANCE, as is the one for pageKeyProvider, so
    // every AppDependencies wraps the same supplier object.
    this.pageMapProvider = DoubleCheck.provider(ChinaServiceSupplier.InstanceHolder.INSTANCE);
    this.appInfoProvider = new AppInfoProvider(appDependencies);
    // sessionProvider has to exist before orderRepoProvider, because AdRepositoryFactory takes it;
    // the HttpClientProvider leaf is created inline since nothing else uses it.
    this.sessionProvider =
        DoubleCheck.provider(
            new RefundDependencyProvider(
                appModule, new HttpClientProvider(appDependencies), appInfoProvider));
    // A local is enough here: only AdRepositoryFactory receives this provider.
    GsonProvider gsonProvider = new GsonProvider(appDependencies);
    this.clientProvider = new ClientProvider(appDependencies);
    // Eight of the nine arguments are providers assigned above, so this step has to stay after
    // them.
    this.orderRepoProvider =
        DoubleCheck.provider(
            new AdRepositoryFactory(
                appModule,
                dataSourceProvider,
                fileProvider,
                pageMapProvider,
                appInfoProvider,
                sessionProvider,
                gsonProvider,
                clientProvider,
                prefsProvider));
    // localStoreProvider takes orderRepoProvider, and catalogProvider takes localStoreProvider, so
    // these three assignments must keep this order.
    this.localStoreProvider =
        DoubleCheck.provider(
            new ServiceProvider(
                appModule, orderRepoProvider, new ConfigProvider(appDependencies), appInfoProvider));
    this.catalogProvider =
        DoubleCheck.provider(
            new ProvisionFactory(
                appModule,
                prefsProvider,
                dataSourceProvider,
                cacheProvider,
                localStoreProvider));
    // ScopedProvider takes only an int and appModule and depends on no other provider here, so its
    // position in the constructor does not matter.
    this.schedulerProvider = DoubleCheck.provider(new ScopedProvider(2, appModule));
    // Built here, ahead of remoteProvider and sessionRepoProvider, the two factories that take it.
    this.storageProvider = new StorageProvider(appDependencies);
    this.pageKeyProvider = DoubleCheck.provider(MerchantIdSupplier.InstanceHolder.INSTANCE);
    // ServiceProvider is built with a second argument list here: four providers and an int,
    // without appModule, unlike the localStoreProvider version.
    this.remoteProvider =
        DoubleCheck.provider(
            new ServiceProvider(
                storageProvider, pageKeyProvider, clientProvider, appInfoProvider, 1));
    // ContextProvider is created inline and goes only to DeveloperFactory.
    this.analyticsProvider =
        DoubleCheck.provider(new DeveloperFactory(new ContextProvider(appDependencies), appInfoProvider, 9));
    // RefundDependencyProvider also has two argument lists: sessionProvider's version takes
    // appModule, while this one takes two inline leaves, appInfoProvider and an int.
    this.configProvider =
        DoubleCheck.provider(
            new RefundDependencyProvider(
                new SettingsProvider(appDependencies),
                new ClockProvider(appDependencies),
                appInfoProvider,
                0));
    // Built last, since OrderServiceFactory takes catalogProvider and remoteProvider, which exist
    // only after the steps above; three of its leaves are created inline.
    this.sessionRepoProvider =
        DoubleCheck.provider(
            new OrderServiceFactory(
                appModule,
                storageProvider,
                new CacheProvider(appDependencies),
                cacheProvider,
                new SessionStoreProvider(appDependencies),
                new LocalStoreProvider(appDependencies),
                catalogProvider,
                remoteProvider,
                appInfoProvider));
  }

  /**
   * Each accessor returns get() of one stored provider, so whatever caching applies comes from the
   * DoubleCheck wrapper, not from this class.
   */
  public final OrganizationRepository getLocalStore() {
    return localStoreProvider.get();
  }

  public final FacilityRepository getCatalog() {
    return catalogProvider.get();
  }

  /**
   * The ServiceLocator method names differ from the fields they read; analytics() returns
   * sessionProvider's value.
   */
  @Override
  public final AnalyticsTracker analytics() {
    return sessionProvider.get();
  }

  public final PrintApi getConfig() {
    return configProvider.get();
  }

  @Override
  public final ImmutableMap<String, ChinaServiceConfigs.ServiceModel> serviceModelItemMap() {
    return pageMapProvider.get();
  }

  @Override
  public final ChatSdk featureFlags() {
    return analyticsProvider.get();
  }

  @Override
  public final PelteDorViewModel sessionRepository() {
    return schedulerProvider.get();
  }

  public final OrdersRepository getRemoteSource() {
    return remoteProvider.get();
  }

  @Override
  public final ImmutableCollections<String> serviceIds() {
    return pageKeyProvider.get();
  }

  public final OrderFeedRepository getSessionRepo() {
    return sessionRepoProvider.get();
  }

  public final OrderActionManager getOrderRepo() {
    return orderRepoProvider.get();
  }

  /**
   * The leaf providers share one shape: keep the component, call one getter on each get(), run
   * Preconditions.checkNotNull, and return the value as Object because they implement raw
   * Provider. Nothing is cached, so every call queries the component again.
   */
  public static final class ContextProvider implements Provider {

    public final AppComponent component;

    public ContextProvider(AppComponent component) {
      this.component = component;
    }
    @Override
    public final Object get() {
      Context context = component.getContext();
      Preconditions.checkNotNull(context);
      return context;
    }
  }

  public static final class SettingsProvider implements Provider {

    public final AppComponent component;

    public SettingsProvider(AppComponent component) {
      this.component = component;
    }
    @Override
    public final Object get() {
      ApiService apiService = component.getApiService();
      Preconditions.checkNotNull(apiService);
      return apiService;
    }
  }

  public static final class ConfigProvider implements Provider {

    public final AppComponent component;

    public ConfigProvider(AppComponent component) {
      this.component = component;
    }
    @Override
    public final Object get() {
      PrintJobRepository repository = component.getPrintJobRepository();
      Preconditions.checkNotNull(repository);
      return repository;
    }
  }

  /**
   * Six leaves return a UnifiedApiClient, each from a different component getter (getIoScheduler,
   * getComputeScheduler, getDefaultScheduler, getSerialScheduler, getUiScheduler,
   * getNetworkScheduler), so they are not interchangeable even though the type matches.
   */
  public static final class LocalStoreProvider implements Provider {

    public final AppComponent component;

    public LocalStoreProvider(AppComponent component) {
      this.component = component;
    }
    @Override
    public final Object get() {
      UnifiedApiClient client = component.getIoScheduler();
      Preconditions.checkNotNull(client);
      return client;
    }
  }

  public static final class OrderRepoProvider implements Provider {

    public final AppComponent component;

    public OrderRepoProvider(AppComponent component) {
      this.component = component;
    }
    @Override
    public final Object get() {
      UnifiedApiClient client = component.getComputeScheduler();
      Preconditions.checkNotNull(client);
      return client;
    }
  }

  /**
   * Returns the HttpClient given by getJsonMapper(); only configProvider's factory receives this
   * leaf.
   */
  public static final class ClockProvider implements Provider {

    public final AppComponent component;

    public ClockProvider(AppComponent component) {
      this.component = component;
    }
    @Override
    public final Object get() {
      HttpClient httpClient = component.getJsonMapper();
      Preconditions.checkNotNull(httpClient);
      return httpClient;
    }
  }

  /**
   * Returns the ErrorCallback from getTimeSource(); both AdRepositoryFactory and remoteProvider's
   * ServiceProvider share this instance.
   */
  public static final class ClientProvider implements Provider {

    public final AppComponent component;

    public ClientProvider(AppComponent component) {
      this.component = component;
    }
    @Override
    public final Object get() {
      ErrorCallback callback = component.getTimeSource();
      Preconditions.checkNotNull(callback);
      return callback;
    }
  }

  public static final class DataSourceProvider implements Provider {

    public final AppComponent component;

    public DataSourceProvider(AppComponent component) {
      this.component = component;
    }
    @Override
    public final Object get() {
      UnifiedApiClient client = component.getDefaultScheduler();
      Preconditions.checkNotNull(client);
      return client;
    }
  }

  public static final class SessionStoreProvider implements Provider {

    public final AppComponent component;

    public SessionStoreProvider(AppComponent component) {
      this.component = component;
    }
    @Override
    public final Object get() {
      UnifiedApiClient client = component.getSerialScheduler();
      Preconditions.checkNotNull(client);
      return client;
    }
  }

  /**
   * Returns the SourcePair from getSessionStore().
   */
  public static final class FileProvider implements Provider {

    public final AppComponent component;

    public FileProvider(AppComponent component) {
      this.component = component;
    }
    @Override
    public final Object get() {
      SourcePair pair = component.getSessionStore();
      Preconditions.checkNotNull(pair);
      return pair;
    }
  }

  /**
   * Returns the component's Gson instance, the only Gson source passed to a factory here.
   */
  public static final class GsonProvider implements Provider {

    public final AppComponent component;

    public GsonProvider(AppComponent component) {
      this.component = component;
    }
    @Override
    public final Object get() {
      Gson gson = component.getGson();
      Preconditions.checkNotNull(gson);
      return gson;
    }
  }

  /**
   * Passed to more factories than any other leaf: seven, every wrapped factory except
   * ScopedProvider and ProvisionFactory. It returns the ConfigStore from getLogger().
   */
  public static final class AppInfoProvider implements Provider {

    public final AppComponent component;

    public AppInfoProvider(AppComponent component) {
      this.component = component;
    }
    @Override
    public final Object get() {
      ConfigStore store = component.getLogger();
      Preconditions.checkNotNull(store);
      return store;
    }
  }

  public static final class StorageProvider implements Provider {

    public final AppComponent component;

    public StorageProvider(AppComponent component) {
      this.component = component;
    }
    @Override
    public final Object get() {
      UnifiedApiClient client = component.getUiScheduler();
      Preconditions.checkNotNull(client);
      return client;
    }
  }

  public static final class CacheProvider implements Provider {

    public final AppComponent component;

    public CacheProvider(AppComponent component) {
      this.component = component;
    }
    @Override
    public final Object get() {
      UnifiedApiClient client = component.getNetworkScheduler();
      Preconditions.checkNotNull(client);
      return client;
    }
  }

  /**
   * Returns the component's SharedPreferences; AdRepositoryFactory and ProvisionFactory both take
   * this leaf.
   */
  public static final class PreferencesProvider implements Provider {

    public final AppComponent component;

    public PreferencesProvider(AppComponent component) {
      this.component = component;
    }
    @Override
    public final Object get() {
      SharedPreferences preferences = component.getPreferences();
      Preconditions.checkNotNull(preferences);
      return preferences;
    }
  }

  /**
   * Returns the Analytics value from getEnvironment(); it reaches only sessionProvider's
   * RefundDependencyProvider.
   */
  public static final class HttpClientProvider implements Provider {

    public final AppComponent component;

    public HttpClientProvider(AppComponent component) {
      this.component = component;
    }
    @Override
    public final Object get() {
      Analytics analytics = component.getEnvironment();
      Preconditions.checkNotNull(analytics);
      return analytics;
    }
  }
}
