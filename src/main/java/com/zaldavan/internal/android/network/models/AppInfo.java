package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Metadata that identifies the "app".
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface AppInfo {

  /**
   * @return the application version
   */
  String getAppVersion();

  /**
   * @return the build number
   */
  String getBuildNumber();

  /**
   * @return true if the current build is a debug build
   */
  boolean isDebuggable();

  /**
   * @return true if this app has been enabled
   */
  boolean isEnabled();

  /**
   * @return the name of the platform
   */
  String getPlatform();

  /**
   * @return a device identifier
   */
  String getDeviceId();
}
