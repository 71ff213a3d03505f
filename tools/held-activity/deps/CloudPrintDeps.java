package deps;

import analytics.Analytics;
import analytics.AppMetrics;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.navigation.NavDirections;
import app.bottomnav.BottomNavController;
import app.cardreader2.CardReaderListener;
import app.config.AppInfo;
import app.menu.model.MenuItemSpec;
import app.network.UnifiedApiClient;
import app.permission.PermissionRequestor;
import app.print.cloud.UcpMessageHandler2;
import app.store2.StoreConfigRepository;
import app.stripe.StripeTokenProvider;
import ads.AdRepository;
import auth.UserAccountManager;
import belnovel.ConfigStore;
import com.google.gson.Gson;
import com.zaldavan.internal.android.cloudprint.CloudPrintRepository;
import com.zaldavan.internal.android.cloudprint.CloudPrintService2;
import com.zaldavan.internal.android.network.cloudprint.CloudPrintProxyService;
import com.zaldavan.internal.android.tgs.TgsStateManager;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import lifecycle.AppLifecycle;
import menu2.MenuRepository;
import okhttp3.OkHttpClient;
import printer.sdk.PrinterSdk;
import print.event.EventSource;
import print.queue.api.StationQueueService;
import retrofit2.Retrofit;
import tracking.TrackingRepository;

/**
 * What the activity component hands to the cloud-print and printer features. Several getters
 * share a return type (UnifiedApiClient, OkHttpClient): pick the getter, not the type.
 */
public interface CloudPrintDeps {
  CloudPrintRepository getPrinterSettings();

  PermissionRequestor getPermissionHandler();

  CloudPrintService2 getCloudPrintClient();

  PrinterSdk getPrintQueue();

  CloudPrintProxyService getCloudPrintNetwork();

  /** The station queue service may be absent. */
  Optional<StationQueueService> getOptionalDevice();

  AppInfo getDeviceInfo();

  StripeTokenProvider getPrinterStatus();

  scalars.DateTimeScalar getStorage();

  ExecutorService getIoExecutor();

  AppLifecycle getTerminalConfig();

  EventSource getTaskScheduler();

  /** The retry count may be empty; callers apply their own default. */
  Optional<Integer> getRetryCount();

  Context getContext();

  Analytics getEnvironment();

  AppMetrics getDeviceRepository();

  UserAccountManager getHttpClient();

  TrackingRepository getSpoolRepository();

  MenuRepository getTalraRo();

  /** The cloud print repository may be absent (as in app/di5/CloudPrintDependencies). */
  Optional<CloudPrintRepository> getCloudPrintJob();

  ConfigStore getLogger();

  Retrofit getJsonMapper();

  TgsStateManager getTgsClient();

  List<String> getPrinterIds();

  UnifiedApiClient getBackgroundScheduler();

  CardReaderListener getMetrics();

  List<MenuItemSpec> getCartItems();

  NavDirections getDatabase();

  /** The AdRepository may be absent. */
  Optional<AdRepository> getCurrentUser();

  Gson getGson();

  UnifiedApiClient getIoScheduler();

  OkHttpClient getApiService();

  BottomNavController getPrinterRepository();

  SharedPreferences getPreferences();

  StoreConfigRepository getCardReaderManager();

  UnifiedApiClient getUiScheduler();

  UnifiedApiClient getSubscribeScheduler();

  /** A second OkHttpClient, distinct from getApiService. */
  OkHttpClient getPrintServiceClient();

  UcpMessageHandler2 getPrinterConfig();
}
