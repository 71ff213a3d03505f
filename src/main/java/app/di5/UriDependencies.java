/*
 * Supplies an account manager, Analytics, a ConfigStore and two Launcher<String, Uri> values.
 * getWebLinks and getDeepLinks share that type, so the method name picks the launcher.
 */
package app.di5;

import android.net.Uri;

import auth.UserAccountManager;

import com.zaldavan.android.activity.ActivityResultLaunchers;

import analytics.Analytics;

import belnovel.ConfigStore;

public interface UriDependencies {
	UserAccountManager getHttpClient2();
	
	ActivityResultLaunchers.Launcher<String, Uri> getWebLinks();
	
	Analytics getEnvironment();
	
	ConfigStore getCrashReporter();
	
	ActivityResultLaunchers.Launcher<String, Uri> getDeepLinks();
}
