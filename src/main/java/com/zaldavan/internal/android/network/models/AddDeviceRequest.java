package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(from = "AddDeviceRequest", generator = "Immutables")
public final class AddDeviceRequest implements DeviceWrapper {
  public final Device device;

  public AddDeviceRequest(AddDeviceRequestBuilder builder) {
    this.device = builder.device;
  }

  /**
   * @return The value of the {@code device} attribute
   */
  @Override
  public Device getDevice() {
    return device;
  }

  /**
   * This instance is equal to all instances of {@code AddDeviceRequest} that have equal attribute
   * values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof AddDeviceRequest
        && equalTo((AddDeviceRequest) another);
  }

  private boolean equalTo(AddDeviceRequest another) {
    return device.equals(another.device);
  }

  /**
   * Computes a hash code from attributes: {@code device}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + device.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AddDeviceRequest} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper printer = MoreObjects.toStringHelper("AddDeviceRequest");
    printer.omitNullValues();
    printer.add("device", device);
    return printer.toString();
  }

  /**
   * Holds the attribute values used to create an {@link AddDeviceRequest}.
   */
  @Generated(from = "AddDeviceRequest", generator = "Immutables")
  public static final class AddDeviceRequestBuilder {
    public Device device;
    public long initBits = 0x1L;
  }
}
