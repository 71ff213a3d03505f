package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;

@Generated(from = "Device", generator = "Immutables")
public final class ImmutableDevice implements Device {
  public final String id;
  public final String serialNumber;
  public final String vendorName;
  public final String deviceType;
  public final String deviceMake;
  public final String deviceModel;
  public final String deviceOs;
  public final String deviceOsVersion;
  public final String deviceName;

  public ImmutableDevice(DeviceBuilder builder) {
    this.id = builder.id;
    this.serialNumber = builder.serialNumber;
    this.vendorName = builder.vendorName;
    this.deviceType = builder.deviceType;
    this.deviceMake = builder.deviceMake;
    this.deviceModel = builder.deviceModel;
    this.deviceOs = builder.deviceOs;
    this.deviceOsVersion = builder.deviceOsVersion;
    this.deviceName = builder.deviceName;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public String getId() {
    return id;
  }

  /**
   * @return The value of the {@code serialNumber} attribute
   */
  @Override
  public String getSerialNumber() {
    return serialNumber;
  }

  /**
   * @return The value of the {@code vendorName} attribute
   */
  @Override
  public String getVendorName() {
    return vendorName;
  }

  /**
   * @return The value of the {@code deviceType} attribute
   */
  @Override
  public String getDeviceType() {
    return deviceType;
  }

  /**
   * @return The value of the {@code deviceMake} attribute
   */
  @Override
  public String getDeviceMake() {
    return deviceMake;
  }

  /**
   * @return The value of the {@code deviceModel} attribute
   */
  @Override
  public String getDeviceModel() {
    return deviceModel;
  }

  /**
   * @return The value of the {@code deviceOs} attribute
   */
  @Override
  public String getDeviceOs() {
    return deviceOs;
  }

  /**
   * @return The value of the {@code deviceOsVersion} attribute
   */
  @Override
  public String getDeviceOsVersion() {
    return deviceOsVersion;
  }

  /**
   * @return The value of the {@code deviceName} attribute
   */
  @Override
  public String getDeviceName() {
    return deviceName;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDevice} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDevice
        && equalTo((ImmutableDevice) another);
  }

  private boolean equalTo(ImmutableDevice another) {
    return id.equals(another.id)
        && serialNumber.equals(another.serialNumber)
        && vendorName.equals(another.vendorName)
        && deviceType.equals(another.deviceType)
        && deviceMake.equals(another.deviceMake)
        && deviceModel.equals(another.deviceModel)
        && deviceOs.equals(another.deviceOs)
        && deviceOsVersion.equals(another.deviceOsVersion)
        && deviceName.equals(another.deviceName);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code serialNumber}, {@code vendorName}, {@code deviceType}, {@code deviceMake}, {@code deviceModel}, {@code deviceOs}, {@code deviceOsVersion}, {@code deviceName}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + serialNumber.hashCode();
    h += (h << 5) + vendorName.hashCode();
    h += (h << 5) + deviceType.hashCode();
    h += (h << 5) + deviceMake.hashCode();
    h += (h << 5) + deviceModel.hashCode();
    h += (h << 5) + deviceOs.hashCode();
    h += (h << 5) + deviceOsVersion.hashCode();
    h += (h << 5) + deviceName.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Device} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("Device");
    helper.omitNullValues();
    helper.add("vendorName", vendorName);
    helper.add("deviceMake", deviceMake);
    helper.add("deviceModel", deviceModel);
    helper.add("deviceOs", deviceOs);
    helper.add("deviceOsVersion", deviceOsVersion);
    helper.add("deviceName", deviceName);
    return helper.toString();
  }


  @Generated(from = "Device", generator = "Immutables")
  public static final class DeviceBuilder {
    public long initBits = 0x1ffL;

    public String id;
    public String serialNumber;
    public String vendorName;
    public String deviceType;
    public String deviceMake;
    public String deviceModel;
    public String deviceOs;
    public String deviceOsVersion;
    public String deviceName;
  }
}
