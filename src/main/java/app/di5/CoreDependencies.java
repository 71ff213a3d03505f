/*
 * Exposes only two dependencies: the Analytics instance and a ConfigStore read through getLogger2.
 */
package app.di5;

import analytics.Analytics;

import belnovel.ConfigStore;

public interface CoreDependencies {
	Analytics getEnvironment();
	
	ConfigStore getLogger2();
}
