/*
 * Injects the Vivo receiver's dependencies the first time onReceive runs, using the component that
 * BroadcastReceiverComponentManager derives from the given Context. It then passes the broadcast
 * on to the superclass.
 */
package com.zaldavan.otter.mobile.messaging;

import android.content.Context;
import android.content.Intent;

import com.zaldavan.android.internal.messaging.vivo.VivoMessagingReceiver;

import app.developer.VivoReceiverComponent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_OtterChinaVivoMessagingReceiver extends VivoMessagingReceiver
{
  public volatile boolean injected = false;
  public final Object componentLock = new Object();

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (!this.injected) {
      synchronized (this.componentLock) {
        if (!this.injected) {
          ((VivoReceiverComponent)BroadcastReceiverComponentManager.generatedComponent(context)).injectReceiver((OtterChinaVivoMessagingReceiver)this);
          // Set only after injection returns, so a throwing injection is tried again on the next
          // broadcast. The volatile double check lets concurrent broadcasts inject only once.
          this.injected = true;
        }
      }
    }
    super.onReceive(context, intent);
  }
}
