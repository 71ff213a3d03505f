package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;

@Generated(from = "GetConfigValuesResponse", generator = "Immutables")
public final class GetConfigValuesResponse implements ItemList {
  public final com.google.common.collect.ImmutableList configValues;

  public GetConfigValuesResponse(Builder builder) {
    configValues = builder.configValues.build();
  }

  @Override
  public final com.google.common.collect.ImmutableList getItems() {
    return configValues;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    if (another instanceof GetConfigValuesResponse) {
      GetConfigValuesResponse other = (GetConfigValuesResponse) another;
      return configValues.equals(other.configValues);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return configValues.hashCode() + 172192 + 5381;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("GetConfigValuesResponse");
    helper.omitNullValues();
    helper.add("configValues", configValues);
    return helper.toString();
  }

  @Generated(from = "GetConfigValuesResponse", generator = "Immutables")
  public static final class Builder {
    public final com.google.common.collect.ImmutableList.Builder<ConfigValue> configValues;

    public Builder() {
      configValues = new com.google.common.collect.ImmutableList.Builder<>();
    }
  }
}
