package com.zaldavan.internal.android.network.models.print;

import org.immutables.value.Generated;

@Generated(from = "PrinterDevice", generator = "Immutables")
public final class PrinterDevice implements PrinterDevice2 {
  public final String id;
  public final String model;
  public final String firmware;
  public final String vendor;
  public final iw.p1_2 properties;

  public PrinterDevice(PrinterDeviceBuilder builder) {
    this.id = builder.id;
    this.model = builder.model;
    this.firmware = builder.firmware;
    this.vendor = builder.vendor;
    iw.d0_2.a_2<PrinterDeviceProperty> properties = builder.properties;
    this.properties = properties == null ? null : properties.f();
  }

  @Override
  public final String getId() {
    return id;
  }

  @Override
  public final iw.p1_2 getProperties() {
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
    return another instanceof PrinterDevice
        && equalTo((PrinterDevice) another);
  }

  private boolean equalTo(PrinterDevice another) {
    return as.d_2.m(id, another.id)
        && as.d_2.m(model, another.model)
        && as.d_2.m(firmware, another.firmware)
        && as.d_2.m(vendor, another.vendor)
        && as.d_2.m(properties, another.properties);
  }

  @Override
  public final int hashCode() {
    // Combines the attribute hashes, starting from 5381
    int h1 = bf.e_2.c(new Object[]{id}, 172192, 5381);
    int h2 = bf.e_2.c(new Object[]{model}, h1 << 5, h1);
    int h3 = bf.e_2.c(new Object[]{firmware}, h2 << 5, h2);
    int h4 = bf.e_2.c(new Object[]{vendor}, h3 << 5, h3);
    return bf.e_2.c(new Object[]{properties}, h4 << 5, h4);
  }

  @Override
  public final String vendor() {
    return this.vendor;
  }

  @Override
  public final String toString() {
    gw.k_2.a_2 helper = new gw.k_2.a_2("PrinterDevice");
    helper.d = true;
    helper.c(id, "id");
    helper.c(model, "model");
    helper.c(firmware, "firmware");
    helper.c(vendor, "vendor");
    helper.c(properties, "properties");
    return helper.toString();
  }

  @Generated(from = "PrinterDevice", generator = "Immutables")
  public static final class PrinterDeviceBuilder {
    public String id;
    public String model;
    public String firmware;
    public String vendor;
    public iw.d0_2.a_2<PrinterDeviceProperty> properties = null;
  }
}
