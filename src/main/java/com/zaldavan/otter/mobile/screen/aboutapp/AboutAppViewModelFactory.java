/*
 * Builds the about-app view model directly from the given app info.
 */
package com.zaldavan.otter.mobile.screen.aboutapp;

import app.config.AppInfo;

import dagger.internal.Factory;

public final class AboutAppViewModelFactory {

    public static AboutAppViewModel create(AppInfo appInfo) {
        return new AboutAppViewModel(appInfo);
    }
}
