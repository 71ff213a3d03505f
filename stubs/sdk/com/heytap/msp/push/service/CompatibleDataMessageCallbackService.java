/*
 * Stand-in for the OPPO / HeyTap push SDK's data message service for older (ColorOS) push
 * services; works as DataMessageCallbackService, started with its own action.
 */
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

public abstract class CompatibleDataMessageCallbackService extends Service {
    /** Action of the app's service (declare it on the service's intent-filter). */
    public static final String ACTION = "com.coloros.mcs.action.RECEIVE_MCS_MESSAGE";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra("messageID")) {
            processMessage(this, new DataMessage(intent.getStringExtra("messageID"),
                    intent.getStringExtra("title"), intent.getStringExtra("content")));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void processMessage(Context context, DataMessage message) {
    }
}
