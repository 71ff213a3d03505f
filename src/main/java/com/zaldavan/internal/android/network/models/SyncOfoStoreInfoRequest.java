package com.zaldavan.internal.android.network.models;

/** The value type that {@link ImmutableSyncOfoStoreInfoRequest} implements: the accessors it overrides. */
public interface SyncOfoStoreInfoRequest {
  boolean isDebuggable();
  boolean isEnabled();
  String getPlatform();
  String getBuildNumber();
  String getAppVersion();
  String getDeviceIdAlias();
}
