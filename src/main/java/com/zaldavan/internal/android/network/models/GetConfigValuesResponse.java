package com.zaldavan.internal.android.network.models;

import app.collections.HashUtil;
import org.immutables.value.Generated;

@Generated(from = "GetConfigValuesResponse", generator = "Immutables")
public final class GetConfigValuesResponse implements ItemList {
  public final iw.p1_2 configValues;

  public GetConfigValuesResponse(Builder builder) {
    configValues = builder.configValues.f();
  }

  @Override
  public final iw.p1_2 getConfigValues() {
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
    return HashUtil.combine(configValues, 172192, 5381);
  }

  @Override
  public final String toString() {
    gw.k_2.a_2 helper = new gw.k_2.a_2("GetConfigValuesResponse");
    helper.d = true;
    helper.c(configValues, "configValues");
    return helper.toString();
  }

  @Generated(from = "GetConfigValuesResponse", generator = "Immutables")
  public static final class Builder {
    public final iw.d0_2.a_2<ConfigValue> configValues;

    public Builder() {
      configValues = new iw.d0_2.a_2<>();
    }
  }
}
