/*
 * Stand-in for the JPush SDK's common service, which the app subclasses and declares so the SDK
 * has a process-side component; it binds nothing.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
