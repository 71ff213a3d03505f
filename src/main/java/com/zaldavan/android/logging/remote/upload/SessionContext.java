/*
 * Holds the identifiers attached to uploaded logs: the app name, a client key built from version
 * and channel, a shared device id stream, and a session id and user id read from the
 * "log_uploader" preferences. The constructor reuses a stored session id or creates and stores a
 * new one, then registers for process lifecycle events. Each process onStart replaces the session
 * id with a fresh random UUID and persists it.
 */
package com.zaldavan.android.logging.remote.upload;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.config.AppInfo;

import com.google.common.base.Strings;

import kotlin.coroutines.EmptyCoroutineContext;

import device.UniqueDeviceIdManager;

import io.reactivex.rxjava3.core.Observable;

import java.util.UUID;

import kotlinx.coroutines.rx3.RxConvertKt;

public final class SessionContext implements DefaultLifecycleObserver {
  public final Observable<String> sessionObservable;
  public final String clientKey;
  public final SharedPreferences preferences;
  public final String appId;
  /**
   * Volatile so threads reading these see the value last written by onStart on the main thread.
   */
  public volatile String userId;
  public volatile String sessionId;

  public SessionContext(
      Context context,
      AppInfo appInfo,
      UniqueDeviceIdManager deviceIdManager) {
    LifecycleOwner processLifecycleOwner = ProcessLifecycleOwner.get();
    this.appId = appInfo.getAppName();
    io.reactivex.rxjava3.core.Flowable<String> deviceIdFlowable =
        RxConvertKt.asFlowable(deviceIdManager.fetchCurrentUniqueDeviceIdentifier(), EmptyCoroutineContext.INSTANCE);
    // The device id lookup, shared while subscribed.
    this.sessionObservable = Observable.fromPublisher(deviceIdFlowable).share();
    String version = appInfo.getVersionName();
    var channel = appInfo.getChannel();
    // Version "2.3" with channel "beta" gives "2.3-beta"; an empty channel gives just "2.3".
    this.clientKey = channel.isEmpty() ? version : version + "-" + channel;
    this.preferences = context.getSharedPreferences("log_uploader", Context.MODE_PRIVATE);
    this.sessionId = Strings.nullToEmpty(preferences.getString("session_id", ""));
    if (sessionId.isEmpty()) {
      this.sessionId = java.util.UUID.randomUUID().toString();
      preferences.edit().putString("session_id", this.sessionId).apply();
    }
    this.userId = Strings.nullToEmpty(preferences.getString("user_id", ""));
    // If the process is already started, addObserver delivers onStart at once, so the id stored
    // just above is replaced right away.
    processLifecycleOwner.getLifecycle().addObserver(this);
  }

  @Override
  public final void onStart(LifecycleOwner owner) {
    sessionId = java.util.UUID.randomUUID().toString();
    preferences.edit().putString("session_id", sessionId).apply();
  }
}
