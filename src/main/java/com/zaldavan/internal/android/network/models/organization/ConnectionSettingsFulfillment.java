package com.zaldavan.internal.android.network.models.organization;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "ConnectionSettingsFulfillment", generator = "Immutables")
public final class ConnectionSettingsFulfillment implements OrganizationFlag
{
  public final Boolean autoDispatchCourier;

  public ConnectionSettingsFulfillment(Builder builder)
  {
    this.autoDispatchCourier = builder.autoDispatchCourier;
  }

  @Override
  public Boolean flag()
  {
    return autoDispatchCourier;
  }

  @Override
  public boolean equals(Object another)
  {
    if (this == another) return true;
    return (another instanceof ConnectionSettingsFulfillment)
        && equalTo((ConnectionSettingsFulfillment) another);
  }

  private boolean equalTo(ConnectionSettingsFulfillment another)
  {
    return Objects.equals(autoDispatchCourier, another.autoDispatchCourier);
  }

  /**
   * Computes a hash code from attributes: {@code autoDispatchCourier}.
   * @return hashCode value
   */
  @Override
  public int hashCode()
  {
    return java.util.Arrays.hashCode(new Object[] { autoDispatchCourier }) + 172192 + 5381;
  }

  /**
   * Prints the immutable value {@code ConnectionSettingsFulfillment} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString()
  {
    MoreObjects.ToStringHelper builder = MoreObjects.toStringHelper("ConnectionSettingsFulfillment");
    builder.omitNullValues();
    builder.add("autoDispatchCourier", autoDispatchCourier);
    return builder.toString();
  }

  @Generated(from = "ConnectionSettingsFulfillment", generator = "Immutables")
  public static final class Builder
  {
    public Boolean autoDispatchCourier;
  }
}
