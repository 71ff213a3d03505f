package com.zaldavan.android.logging.remote.upload;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.config.AppInfo;

import app.support.ChatHelper;

import coroutinecontext.EmptyContext;

import device.DeviceIdFlowBlock;
import device.UniqueDeviceIdManager;

import flows.LambdaFlow;

import io.reactivex.rxjava3.internal.operators.observable.f0_2;
import io.reactivex.rxjava3.internal.operators.observable.v0_2;
import io.reactivex.rxjava3.internal.operators.observable.w0_2;

import java.util.UUID;

import rxinterop.FlowConverters;

/**
 * Holds log upload identifiers; the session id is regenerated whenever the app process moves to
 * the foreground.
 */
public final class SessionContext implements DefaultLifecycleObserver {
  public final v0_2<String> sessionObservable;
  public final String clientKey;
  public final SharedPreferences preferences;
  public final String appId;
  public volatile String userId;
  /**
   * Volatile because onStart replaces it after construction, so other threads see the newest id.
   */
  public volatile String sessionId;

  public SessionContext(
      Context context,
      AppInfo appInfo,
      UniqueDeviceIdManager deviceIdManager) {
    ProcessLifecycleOwner processLifecycleOwner = ProcessLifecycleOwner.get();
    this.appId = appInfo.appName;
    DeviceIdFlowBlock deviceIdBlock = new DeviceIdFlowBlock(deviceIdManager, null);
    io.reactivex.rxjava3.core.Flowable deviceIdFlowable =
        FlowConverters.toFlowable(new LambdaFlow<>(deviceIdBlock), EmptyContext.INSTANCE);
    w0_2 sharedDeviceIds = new f0_2<>(deviceIdFlowable).z();
    this.sessionObservable = new v0_2<>(sharedDeviceIds);
    String version = appInfo.versionName;
    var channel = appInfo.channel;
    // Example: "1.2.3" with channel "beta" gives "1.2.3-beta"; an empty channel gives "1.2.3".
    this.clientKey = channel.isEmpty() ? version : version + "-" + channel;
    this.preferences = context.getSharedPreferences("log_uploader", Context.MODE_PRIVATE);
    this.sessionId = ChatHelper.nullToEmpty(preferences.getString("session_id", ""));
    // Only an empty stored id is replaced; apply() persists the new UUID asynchronously.
    if (sessionId.isEmpty()) {
      this.sessionId = java.util.UUID.randomUUID().toString();
      preferences.edit().putString("session_id", this.sessionId).apply();
    }
    this.userId = ChatHelper.nullToEmpty(preferences.getString("user_id", ""));
    // Registered last so onStart finds preferences set; a process already started gets onStart
    // immediately.
    processLifecycleOwner.getLifecycle().addObserver(this);
  }

  @Override
  public final void onStart(LifecycleOwner owner) {
    sessionId = java.util.UUID.randomUUID().toString();
    preferences.edit().putString("session_id", sessionId).apply();
  }
}
