/*
 * Injects dependencies into the Oppo messaging service on creation. It uses the same lazily built,
 * lock-guarded ServiceComponentManager, cast to OppoServiceComponent, and injects once, guarded by
 * the injected flag.
 */
package com.zaldavan.otter.mobile.messaging;

import com.zaldavan.android.internal.messaging.oppo.OppoMessagingService;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import app.developer.OppoServiceComponent;

public abstract class Hilt_OtterChinaOppoMessagingService extends OppoMessagingService
  implements GeneratedComponentManager
{
  public volatile ServiceComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Object generatedComponent()
  {
    if (this.componentManager == null)
      synchronized (this.componentLock)
      {
        if (this.componentManager == null)
          this.componentManager = new ServiceComponentManager(this);
      }
    return this.componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    if (!this.injected) {
      this.injected = true;
      ((OppoServiceComponent)generatedComponent()).injectService((OtterChinaOppoMessagingService)this);
    }
    // Called after injection, so injected fields are set before the superclass onCreate runs.
    super.onCreate();
  }
}
