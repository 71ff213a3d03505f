/*
 * Stand-in for the JPush SDK's base message receiver. The app's subclass adds nothing; the SDK
 * shows notifications itself (see JPushStandIn), so broadcasts reaching it are only accepted.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
