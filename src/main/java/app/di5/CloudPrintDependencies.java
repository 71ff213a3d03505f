package app.di5;

import android.content.Context;
import android.content.SharedPreferences;

import app.bottomnav.BottomNavController;
import app.cardreader2.CardReaderListener;
import app.config.AppInfo;
import app.menu.model.MenuItemSpec;
import app.network.UnifiedApiClient;
import app.permission.PermissionRequestor;
import app.print.cloud.UcpMessageHandler2;
import app.print.cloud.UcpMigrationController;
import app.stripe.StripeTokenProvider;
import app.store2.StoreConfigRepository;

import ads.AdRepository;

import analytics.AppMetrics;

import auth.UserAccountManager;

import com.zaldavan.internal.android.cloudprint.CloudPrintRepository;
import com.zaldavan.internal.android.cloudprint.CloudPrintService2;
import com.zaldavan.internal.android.network.cloudprint.CloudPrintProxyService;
import com.zaldavan.internal.android.tgs.TgsStateManager;

import com.google.gson.Gson;

import json.JsonMapper;

import analytics.Analytics;

import androidx.navigation.NavDirections;

import scalars.DateTimeScalar;

import terminal.TerminalConfig;

import menu2.MenuRepository;

import print.event.EventSource;

import print.queue.api.StationQueueService;

import printer.sdk.PrinterSdk;

import belnovel.ConfigStore;

import http.HttpClient;

import tracking.TrackingRepository;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.ExecutorService;

/**
 * Four getters return UnifiedApiClient and two return HttpClient. Callers must choose by method
 * name, because the return type does not identify the instance.
 */
public interface CloudPrintDependencies {
	UcpMigrationController getPrinterSettings();
	
	PermissionRequestor getRequestQueue();
	
	CloudPrintService2 getCloudPrintClient();
	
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
	
	JsonMapper getJsonMapper();
	
	TgsStateManager getTgsClient();
	
	List<String> getPrinterIds();
	
	UnifiedApiClient getBackgroundScheduler();
	
	CardReaderListener getMetrics();
	
	List<MenuItemSpec> getCartItems();
	
	NavDirections getDatabase();
	
	/**
	 * Same optional AdRepository accessor as in AppDependencies. Check isPresent before use.
	 */
	Optional<AdRepository> getCurrentUser();
	
	Gson getGson();
	
	UnifiedApiClient getIoScheduler();
	
	HttpClient getApiService();
	
	BottomNavController getPrinterRepository();
	
	SharedPreferences getPreferences();
	
	StoreConfigRepository getCardReaderManager();
	
	UnifiedApiClient getUiScheduler();
	
	UnifiedApiClient getSubscribeScheduler();
	
	/**
	 * Second HttpClient accessor, distinct from getApiService. Do not substitute one for the
	 * other.
	 */
	HttpClient getPrintServiceClient();
	
	UcpMessageHandler2 getPrinterConfig();
}
