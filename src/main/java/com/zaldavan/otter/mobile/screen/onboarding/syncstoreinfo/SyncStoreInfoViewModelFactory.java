/*
 * Creates a SyncStoreInfoViewModel by passing an analytics tracker and a connection repository
 * straight to its constructor.
 */
package com.zaldavan.otter.mobile.screen.onboarding.syncstoreinfo;

import app.analytics.setup.AnalyticsTracker;

import app.facility.ConnectionRepository;

public final class SyncStoreInfoViewModelFactory {
    public static SyncStoreInfoViewModel newInstance(
            AnalyticsTracker properties, ConnectionRepository workflowService) {
        return new SyncStoreInfoViewModel(properties, workflowService);
    }
}
