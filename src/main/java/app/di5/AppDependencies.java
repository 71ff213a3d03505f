/*
 * Declares the getters a component must supply for app-wide objects, from Context and
 * SharedPreferences to Gson and several repositories. Many getter names do not describe their
 * return type, so the method name alone selects the instance.
 */
package app.di5;

import android.content.Context;
import android.content.SharedPreferences;

import app.bottomnav.BottomNavController;
import app.errors.ErrorCallback;
import app.menu.model.MenuItemSpec;
import app.network.HeaderCallback;
import app.network.UnifiedApiClient;
import app.rx.consumer.SourcePair;
import app.store2.StoreConfigRepository;
import app.text.StringSupplier;

import ads.AdRepository;

import analytics.AppMetrics;

import auth.UserAccountManager;

import com.google.gson.Gson;

import json.JsonMapper;

import analytics.Analytics;

import organization.OrganizationRepository;

import belnovel.ConfigStore;

import http.HttpClient;

import subscription.DefaultSubscriptionRepository;

import java.util.List;
import java.util.Optional;

public interface AppDependencies {
	DefaultSubscriptionRepository getAnalyticsTracker();
	
	/**
	 * One of eight getters that return UnifiedApiClient; swapping one for another still compiles,
	 * so check the name at each call site.
	 */
	UnifiedApiClient getNetworkScheduler();
	
	StringSupplier getPaymentRepository();
	
	HeaderCallback getMainScheduler();
	
	EventListener getAppConfig();
	
	UnifiedApiClient getComputeScheduler();
	
	UnifiedApiClient getSerialScheduler();
	
	UnifiedApiClient getDefaultScheduler();
	
	Context getContext();
	
	Analytics getEnvironment();
	
	OrganizationRepository getPrintJobRepository();
	
	AppMetrics getDeviceRepository();
	
	UserAccountManager getHttpClient();
	
	ConfigStore getLogger();
	
	JsonMapper getJsonMapper();
	
	ActionSupplier getOrderComponent();
	
	UnifiedApiClient getBackgroundScheduler();
	
	List<MenuItemSpec> getCartItems();
	
	/**
	 * Wrapped in Optional, so callers must handle an empty value when no AdRepository is
	 * available.
	 */
	Optional<AdRepository> getCurrentUser();
	
	Gson getGson();
	
	UnifiedApiClient getIoScheduler();
	
	/**
	 * Returns HttpClient here, while CloudPrintDependencies declares getApiService returning
	 * OkHttpClient.
	 */
	HttpClient getApiService();
	
	BottomNavController getPrinterRepository();
	
	ErrorCallback getTimeSource();
	
	SharedPreferences getPreferences();
	
	StoreConfigRepository getCardReaderManager();
	
	UnifiedApiClient getUiScheduler();
	
	SourcePair getSessionStore();
	
	UnifiedApiClient getCallbackScheduler();
}
