/*
 * Injects the battery receiver's fields through the component's BatteryReceiverInjector on the
 * first broadcast, then passes the broadcast on to the battery-monitoring base receiver.
 */
package com.zaldavan.otter.mobile.battery;

import android.content.Context;
import android.content.Intent;

import com.zaldavan.android.battery.BatteryMonitoringBroadcastReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_BatteryReceiver extends BatteryMonitoringBroadcastReceiver {
  public volatile boolean injected = false;
  public final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // A receiver has no onCreate, so injection happens on the first broadcast.
    if (!this.injected) {
      synchronized (this.injectedLock) {
        // Checked again under the lock so that two first broadcasts racing past the outer check
        // inject only once.
        if (!this.injected) {
          ((BatteryReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectBatteryReceiver((BatteryReceiver) this);
          this.injected = true;
        }
      }
    }
    super.onReceive(context, intent);
  }
}
