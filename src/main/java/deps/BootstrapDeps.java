/*
 * Only getters, supplied by whoever implements the activity component. Callers such as
 * AppDependencies pull what they need lazily and cache it themselves. Getter names do not follow
 * the return types, so a consumer must call the exact getter its wiring expects.
 */
package deps;

import analytics.Analytics;
import analytics.AppMetrics;
import android.content.Context;
import android.content.SharedPreferences;
import app.bottomnav.BottomNavController;
import app.di5.ActionSupplier;
import app.di5.EventListener;
import app.errors.ErrorCallback;
import app.menu.model.MenuItemSpec;
import app.network.HeaderCallback;
import app.network.UnifiedApiClient;
import app.rx.consumer.SourcePair;
import app.store2.StoreConfigRepository;
import app.text.StringSupplier;
import auth.UserAccountManager;
import belnovel.ConfigStore;
import com.google.gson.Gson;
import java.util.List;
import java.util.Optional;
import menu2.MenuMapper;
import ads.AdRepository;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import subscription.DefaultSubscriptionRepository;

/**
 * What the activity component hands to the features it bootstraps (the order manager's native
 * component and its neighbours). Eight getters return UnifiedApiClient, one per backend service;
 * pick the getter, not the type.
 */
public interface BootstrapDeps {
  DefaultSubscriptionRepository getAnalyticsTracker();

  /**
   * Of the UnifiedApiClient getters, AppDependencies reads only getDefaultScheduler,
   * getComputeScheduler and getUiScheduler; it does not call this one.
   */
  UnifiedApiClient getNetworkScheduler();

  StringSupplier getPaymentRepository();

  HeaderCallback getMainScheduler();

  EventListener getAppConfig();

  UnifiedApiClient getComputeScheduler();

  UnifiedApiClient getSerialScheduler();

  /**
   * AppDependencies hands this client to OrderActionManager twice and to FacilityRepository.
   */
  UnifiedApiClient getDefaultScheduler();

  /**
   * AppDependencies casts this context's application context to Hilt's GeneratedComponentManager
   * to reach the root component; another context type throws.
   */
  Context getContext();

  /**
   * AppDependencies casts the result to app.analytics.Analytics, so the implementation must
   * satisfy both interfaces.
   */
  Analytics getEnvironment();

  AppMetrics getDeviceRepository();

  UserAccountManager getHttpClient();

  /**
   * The string settings and boolean flags that AppDependencies reads when building its clients
   * come from this store.
   */
  ConfigStore getLogger();

  /**
   * AppDependencies derives a new builder from this Retrofit with its own base URL and client, so
   * this instance stays as it is.
   */
  Retrofit getJsonMapper();

  ActionSupplier getOrderComponent();

  UnifiedApiClient getBackgroundScheduler();

  List<MenuItemSpec> getCartItems();

  /** The AdRepository may be absent. */
  Optional<AdRepository> getCurrentUser();

  Gson getGson();

  UnifiedApiClient getIoScheduler();

  OkHttpClient getApiService();

  BottomNavController getPrinterRepository();

  ErrorCallback getActionCallback();

  SharedPreferences getPreferences();

  StoreConfigRepository getCardReaderManager();

  /**
   * AppDependencies builds OrdersRepository and ActiveOrdersApiWrapper on this same client.
   */
  UnifiedApiClient getUiScheduler();

  SourcePair getSessionStore();

  UnifiedApiClient getCallbackScheduler();

  MenuMapper getJobFactory();
}
