package app.di5;

import android.net.Uri;

import auth.CssAccountManager;

import com.zaldavan.android.activity.links.UriMapper;

import analytics.Analytics;

import belnovel.ConfigStore;

/**
 * Web links and deep links come from two separate mappers of the same type.
 */
public interface UriDependencies {
	CssAccountManager getHttpClient2();
	
	UriMapper<String, Uri> getWebLinks();
	
	Analytics getEnvironment();
	
	ConfigStore getCrashReporter();
	
	UriMapper<String, Uri> getDeepLinks();
}
