package com.zaldavan.internal.android.network.models;

import app.collections.HashUtil;
import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

@Generated(from = "GetConfigValuesRequest", generator = "Immutables")
public final class GetConfigValuesRequest implements ListHolder2 {
  public final ImmutableList requests;

  public GetConfigValuesRequest(Builder builder) {
    requests = builder.requests.build();
  }

  @Override
  public final ImmutableList getRequests() {
    return requests;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    if (another instanceof GetConfigValuesRequest) {
      GetConfigValuesRequest other = (GetConfigValuesRequest) another;
      return requests.equals(other.requests);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return HashUtil.combine(requests, 172192, 5381);
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("GetConfigValuesRequest");
    helper.omitNullValues();
    helper.add("requests", requests);
    return helper.toString();
  }

  @Generated(from = "GetConfigValuesRequest", generator = "Immutables")
  public static final class Builder {
    public final ImmutableList.Builder<ValueHolder> requests;

    public Builder() {
      requests = ImmutableList.builder();
    }
  }
}
