package com.zaldavan.internal.android.network.models.organization;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "ConnectionSettingsPos", generator = "Immutables")
public final class ConnectionSettingsPos implements StoreKey
{
  public final String paymentTypeId;
  public final String diningOptionId;

  public ConnectionSettingsPos(Builder builder)
  {
    this.paymentTypeId = builder.paymentTypeId;
    this.diningOptionId = builder.diningOptionId;
  }

  /**
   * @return The value of the {@code diningOptionId} attribute
   */
  @Override
  public String getKey()
  {
    return diningOptionId;
  }

  /**
   * @return The value of the {@code paymentTypeId} attribute
   */
  @Override
  public String getValue()
  {
    return paymentTypeId;
  }

  @Override
  public boolean equals(Object another)
  {
    if (this == another) return true;
    return (another instanceof ConnectionSettingsPos)
        && equalTo((ConnectionSettingsPos) another);
  }

  private boolean equalTo(ConnectionSettingsPos another)
  {
    return Objects.equals(paymentTypeId, another.paymentTypeId)
        && Objects.equals(diningOptionId, another.diningOptionId);
  }

  /**
   * Computes a hash code from attributes: {@code paymentTypeId}, {@code diningOptionId}.
   * @return hashCode value
   */
  @Override
  public int hashCode()
  {
    int h = java.util.Arrays.hashCode(new Object[] { paymentTypeId }) + 172192 + 5381;
    return java.util.Arrays.hashCode(new Object[] { diningOptionId }) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code ConnectionSettingsPos} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString()
  {
    MoreObjects.ToStringHelper builder = MoreObjects.toStringHelper("ConnectionSettingsPos");
    builder.omitNullValues();
    builder.add("paymentTypeId", paymentTypeId);
    builder.add("diningOptionId", diningOptionId);
    return builder.toString();
  }

  @Generated(from = "ConnectionSettingsPos", generator = "Immutables")
  public static final class Builder
  {
    public String paymentTypeId;
    public String diningOptionId;
  }
}
