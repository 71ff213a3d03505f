/*
 * Holds the app info, fixed at construction, from which the presenter reads the version name.
 */
package com.zaldavan.otter.mobile.screen.aboutapp;

import app.config.AppInfo;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

public final class AboutAppViewModel extends LifecycleViewModel {

    public final AppInfo state;

    public AboutAppViewModel(AppInfo appInfo) {
        super();
        this.state = appInfo;
    }
}
