package app.di5;

import android.content.Context;
import android.content.SharedPreferences;

import app.bottomnav.BottomNavController;
import app.cardreader2.CardReaderListener;
import app.config.AppInfo;
import app.menu.model.MenuItemSpec;
import app.network.UnifiedApiClient;
import app.permission.PermissionRequestor;
import app.print.cloud.UcpConnectionManager;

import app.stripe.StripeTokenProvider;
import app.store2.StoreConfigRepository;

import ads.AdRepository;

import analytics.AppMetrics;

import auth.UserAccountManager;

import com.zaldavan.internal.android.cloudprint.CloudPrintRepository;
import com.zaldavan.internal.android.cloudprint.CloudPrintClient;
import com.zaldavan.internal.android.network.cloudprint.CloudPrintProxyService;
import com.zaldavan.internal.android.tgs.TgsStateManager;

import com.google.gson.Gson;

import retrofit2.Retrofit;

import analytics.Analytics;

import androidx.navigation.NavDirections;

import scalars.DateTimeScalar;

import terminal.TerminalConfig;

import menu2.MenuRepository;

import print.event.EventSource;

import print.queue.api.StationQueueService;

import printer.sdk.PrinterSdk;

import belnovel.ConfigStore;

import okhttp3.OkHttpClient;

import tracking.TrackingRepository;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.ExecutorService;

/**
 * Four getters return UnifiedApiClient and two return OkHttpClient. Callers must choose by method
 * name, because the return type does not identify the instance.
 */
public interface CloudPrintDependencies {
	CloudPrintRepository getPrinterSettings();
	
	PermissionRequestor getRequestQueue();
	
	CloudPrintClient getCloudPrintClient();
	
	PrinterSdk getPrintQueue();
	
	CloudPrintProxyService getCloudPrintNetwork();
	
	/**
	 * StationQueueService is optional. Callers must handle the empty case before using it.
	 */
	Optional<StationQueueService> getOptionalDevice();
	
	AppInfo getDeviceInfo();
	
	StripeTokenProvider getPrinterStatus();
	
	DateTimeScalar getStorage();
	
	ExecutorService getExecutorService();
	
	TerminalConfig getTerminalConfig();
	
	EventSource getTaskScheduler();
	
	/**
	 * Retry count may be empty. Callers that need a number have to apply their own default when no
	 * value is present.
	 */
	Optional<Integer> getRetryCount();
	
	Context getContext();
	
	Analytics getEnvironment();
	
	AppMetrics getDeviceRepository();
	
	UserAccountManager getHttpClient();
	
	TrackingRepository getSpoolRepository();
	
	MenuRepository getTalraRo();
	
	/**
	 * CloudPrintRepository is optional and may be absent.
	 */
	Optional<CloudPrintRepository> getCloudPrintJob();
	
	ConfigStore getLogger();
	
	Retrofit getJsonMapper();
	
	TgsStateManager getTgsClient();
	
	List<String> getPrinterIds();
	
	UnifiedApiClient getBackgroundScheduler();
	
	/** The fos client, as the activity component gives it to AppDependencies (the one-click Wi-Fi screen checks it). */
	UnifiedApiClient getCallbackScheduler();
	
	CardReaderListener getMetrics();
	
	List<MenuItemSpec> getCartItems();
	
	NavDirections getDatabase();
	
	/**
	 * Same optional AdRepository accessor as in AppDependencies. Check isPresent before use.
	 */
	Optional<AdRepository> getCurrentUser();
	
	Gson getGson();
	
	UnifiedApiClient getIoScheduler();
	
	OkHttpClient getApiService();
	
	BottomNavController getPrinterRepository();
	
	SharedPreferences getPreferences();
	
	StoreConfigRepository getCardReaderManager();
	
	UnifiedApiClient getUiScheduler();
	
	UnifiedApiClient getSubscribeScheduler();
	
	/**
	 * Second OkHttpClient accessor, distinct from getApiService. Do not substitute one for the
	 * other.
	 */
	OkHttpClient getPrintServiceClient();
	
	UcpConnectionManager getPrinterConfig();

	// The add-printer connect step (welvivik.WelviVikComponent) reads the UCP migration switches.
	app.print.cloud.UcpMigrationController getUcpMigrationController();

	// The printer home's factory asks for the parser of the sync-menu result bundle.
	SyncMenuParser apiClient();
}
