package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * This device as the backend registers it; ImmutableDevice is the generated value and GsonAdaptersDevice
 * its JSON form, where every attribute is required.
 */
@Gson.TypeAdapters
@Value.Immutable
public interface Device {
  String getId();

  String getSerialNumber();

  String getVendorName();

  String getDeviceType();

  String getDeviceMake();

  String getDeviceModel();

  String getDeviceOs();

  String getDeviceOsVersion();

  String getDeviceName();
}
