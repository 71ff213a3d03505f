/*
 * Stand-in for the Huawei HMS push service base. The HMS stand-ins start the app's subclass with
 * a MESSAGING_EVENT intent (see HmsPushStandIn, HmsInstanceId); onStartCommand turns it into the
 * callback the app overrides.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public abstract class HmsMessageService extends Service {
    /** Action of the app's HMS service (declare it on the service's intent-filter). */
    public static final String ACTION_MESSAGING_EVENT = "com.huawei.push.action.MESSAGING_EVENT";

    @Override
    @SuppressWarnings("unchecked")
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            String event = intent.getStringExtra("event");
            if ("message".equals(event)) {
                Object data = intent.getSerializableExtra("data");
                onMessageReceived(new RemoteMessage(data instanceof Map ? (Map<String, String>) data : new HashMap<>()));
            } else if ("token".equals(event)) {
                onNewToken(intent.getStringExtra("token"), new Bundle());
            } else if ("token_error".equals(event)) {
                onTokenError(new Exception(intent.getStringExtra("error")));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token, Bundle bundle) {
    }

    public void onTokenError(Exception exception) {
    }
}
