package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "GetConfigValueRequest", generator = "Immutables")
public final class ImmutableGetConfigValueRequest implements GetConfigValueRequest {
  public final String name;
  public final com.google.common.collect.ImmutableMap context;

  public ImmutableGetConfigValueRequest(Builder builder) {
    name = builder.name;
    com.google.common.collect.ImmutableMap.Builder<String, ContextValue> contextBuilder = builder.context;
    context = contextBuilder == null ? null : contextBuilder.buildOrThrow();
  }

  @Override
  public final com.google.common.collect.ImmutableMap getItem() {
    return context;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    if (another instanceof ImmutableGetConfigValueRequest) {
      ImmutableGetConfigValueRequest other = (ImmutableGetConfigValueRequest) another;
      return name.equals(other.name) && Objects.equals(context, other.context);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = name.hashCode() + 172192 + 5381;
    return java.util.Arrays.hashCode(new Object[] {context}) + (h << 5) + h;
  }

  @Override
  public final String name() {
    return name;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("GetConfigValueRequest");
    helper.omitNullValues();
    helper.add("name", name);
    helper.add("context", context);
    return helper.toString();
  }

  @Generated(from = "GetConfigValueRequest", generator = "Immutables")
  public static final class Builder {
    public String name;
    public long initBits = 1L;
    public com.google.common.collect.ImmutableMap.Builder<String, ContextValue> context = null;
  }
}
