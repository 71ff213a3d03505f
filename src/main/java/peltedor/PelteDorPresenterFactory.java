/*
 * Wires sixteen providers into a PelteDorPresenter. get() takes one value from each provider in
 * field order, initializes the account manager, then passes the values in the constructor's own
 * order. The providers themselves are stored rather than their values, so nothing is resolved
 * until get() runs.
 */
package peltedor;

import android.content.SharedPreferences;

import ads.AdRepository;
import app.bottomnav.BottomNavController;
import app.bralanex.ChinaServiceConfigs;
import app.collect.KeyedStore;
import app.collect.ValueStore;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.di5.EventListener;
import app.errors.ErrorCallback;
import app.menu.model.MenuItemSpec;
import app.order2.PelteDorViewModel;
import app.orders3.AnalyticsTracker;
import belnovel.ConfigStore;
import app.store2.StoreConfigRepository;
import auth.UserAccountManager;
import com.zaldavan.otter.mobile.feature.ordermanagernative.overlay.CircularProgressOverlayManager;
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.peltedor.PelteDorFragment;
import sdk.init.ChatSdk;

import java.util.List;
import java.util.Optional;

/**
 * Builds a new PelteDorPresenter on every get(). Whether the dependencies are shared between
 * presenters depends only on what each provider returns.
 */
public final class PelteDorPresenterFactory implements Factory {
  public final Provider<PelteDorFragment> fragmentProvider;

  public final Provider<PelteDorViewModel> viewModelProvider;

  public final Provider<List<MenuItemSpec>> menuItemsProvider;

  public final Provider<ErrorCallback> errorCallbackProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<ChatSdk> chatSdkProvider;

  public final Provider<ConfigStore> configStoreProvider;

  public final Provider<UserAccountManager> accountManagerProvider;

  public final Provider<KeyedStore<String, ChinaServiceConfigs.ServiceModel>> serviceModelsProvider;

  public final Provider<ValueStore<String>> valuesProvider;

  public final Provider<CircularProgressOverlayManager> overlayManagerProvider;

  public final Provider<Optional<AdRepository>> adRepositoryProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<EventListener> eventListenerProvider;

  public final Provider<BottomNavController> bottomNavControllerProvider;

  public final Provider<StoreConfigRepository> storeConfigRepositoryProvider;

  /**
   * The first eleven parameters are raw Provider and are stored into typed fields unchecked, so a
   * provider that yields the wrong type fails with ClassCastException only inside get(). The last
   * five are concrete provider classes.
   */
  public PelteDorPresenterFactory(Provider fragmentProvider,
      Provider viewModelProvider, Provider menuItemsProvider,
      Provider errorCallbackProvider, Provider analyticsTrackerProvider, Provider chatSdkProvider,
      Provider configStoreProvider, Provider accountManagerProvider,
      Provider serviceModelsProvider, Provider valuesProvider,
      Provider overlayManagerProvider, AdRepositoryProvider adRepositoryProvider,
      SharedPreferencesProvider preferencesProvider, EventListenerProvider eventListenerProvider,
      BottomNavControllerProvider bottomNavControllerProvider,
      StoreConfigRepositoryProvider storeConfigRepositoryProvider) {
    // No argument is null-checked here, so a null provider surfaces as a NullPointerException only
    // when get() is called.
    this.fragmentProvider = fragmentProvider;
    this.viewModelProvider = viewModelProvider;
    this.menuItemsProvider = menuItemsProvider;
    this.errorCallbackProvider = errorCallbackProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.chatSdkProvider = chatSdkProvider;
    this.configStoreProvider = configStoreProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.serviceModelsProvider = serviceModelsProvider;
    this.valuesProvider = valuesProvider;
    this.overlayManagerProvider = overlayManagerProvider;
    this.adRepositoryProvider = adRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.eventListenerProvider = eventListenerProvider;
    this.bottomNavControllerProvider = bottomNavControllerProvider;
    this.storeConfigRepositoryProvider = storeConfigRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Every provider is called before anything else happens, so if a provider throws, the build
    // stops before initialize() runs and no presenter is created.
    PelteDorFragment fragment = fragmentProvider.get();
    PelteDorViewModel viewModel = viewModelProvider.get();
    List<MenuItemSpec> menuItems = menuItemsProvider.get();
    ErrorCallback errorCallback = errorCallbackProvider.get();
    AnalyticsTracker analyticsTracker = analyticsTrackerProvider.get();
    ChatSdk chatSdk = chatSdkProvider.get();
    ConfigStore configStore = configStoreProvider.get();
    UserAccountManager accountManager = accountManagerProvider.get();
    KeyedStore<String, ChinaServiceConfigs.ServiceModel> serviceModels = serviceModelsProvider.get();
    ValueStore<String> values = valuesProvider.get();
    CircularProgressOverlayManager overlayManager = overlayManagerProvider.get();
    Optional<AdRepository> adRepository = adRepositoryProvider.get();
    SharedPreferences preferences = preferencesProvider.get();
    EventListener eventListener = eventListenerProvider.get();
    BottomNavController bottomNavController = bottomNavControllerProvider.get();
    StoreConfigRepository storeConfigRepository = storeConfigRepositoryProvider.get();
    // initialize() runs on each get(). If accountManagerProvider returns the same manager every
    // time, that manager is initialized once for each presenter built.
    accountManager.initialize();
    // The argument order here follows the PelteDorPresenter constructor, not the field order.
    // New dependencies must be placed to match that signature. The ad repository may be an empty
    // Optional.
    return new PelteDorPresenter(preferences, errorCallback, storeConfigRepository, chatSdk, accountManager, configStore, eventListener, bottomNavController, overlayManager, viewModel, fragment, analyticsTracker, values, serviceModels, menuItems, adRepository);
  }
}
