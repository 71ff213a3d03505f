package com.zaldavan.internal.android.cloudprint;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jakewharton.processphoenix.ProcessPhoenix;

/**
 * The cloud-print notification's "force app restart" action (RESTART_SERVICE, written for the
 * build from PrintQueueService's notification): restarts the app's process.
 */
public final class CloudPrintRestartReceiver extends BroadcastReceiver {
    // Always 0; PrintQueueService reads it before building the intent that targets this class.
    public static final int CLASS_INIT_TRIGGER = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        ProcessPhoenix.triggerRebirth(context);
    }
}
