package com.zaldavan.internal.android.network.models.print;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "PrinterDevice", generator = "Immutables")
public final class ImmutablePrinterDevice implements PrinterDevice {
  public final String id;
  public final String model;
  public final String firmware;
  public final String vendor;
  public final com.google.common.collect.ImmutableList properties;

  public ImmutablePrinterDevice(PrinterDeviceBuilder builder) {
    this.id = builder.id;
    this.model = builder.model;
    this.firmware = builder.firmware;
    this.vendor = builder.vendor;
    com.google.common.collect.ImmutableList.Builder<PrinterDeviceProperty> properties = builder.properties;
    this.properties = properties == null ? null : properties.build();
  }

  @Override
  public final String getId() {
    return id;
  }

  @Override
  public final com.google.common.collect.ImmutableList getProperties() {
    return properties;
  }

  @Override
  public final String getFirmware() {
    return firmware;
  }

  @Override
  public final String getModel() {
    return model;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePrinterDevice
        && equalTo((ImmutablePrinterDevice) another);
  }

  private boolean equalTo(ImmutablePrinterDevice another) {
    return Objects.equals(id, another.id)
        && Objects.equals(model, another.model)
        && Objects.equals(firmware, another.firmware)
        && Objects.equals(vendor, another.vendor)
        && Objects.equals(properties, another.properties);
  }

  @Override
  public final int hashCode() {
    // Combines the attribute hashes, starting from 5381
    int h1 = java.util.Arrays.hashCode(new Object[]{id}) + 172192 + 5381;
    int h2 = java.util.Arrays.hashCode(new Object[]{model}) + (h1 << 5) + h1;
    int h3 = java.util.Arrays.hashCode(new Object[]{firmware}) + (h2 << 5) + h2;
    int h4 = java.util.Arrays.hashCode(new Object[]{vendor}) + (h3 << 5) + h3;
    return java.util.Arrays.hashCode(new Object[]{properties}) + (h4 << 5) + h4;
  }

  @Override
  public final String vendor() {
    return this.vendor;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("PrinterDevice");
    helper.omitNullValues();
    helper.add("id", id);
    helper.add("model", model);
    helper.add("firmware", firmware);
    helper.add("vendor", vendor);
    helper.add("properties", properties);
    return helper.toString();
  }

  @Generated(from = "PrinterDevice", generator = "Immutables")
  public static final class PrinterDeviceBuilder {
    public String id;
    public String model;
    public String firmware;
    public String vendor;
    public com.google.common.collect.ImmutableList.Builder<PrinterDeviceProperty> properties = null;
  }
}
