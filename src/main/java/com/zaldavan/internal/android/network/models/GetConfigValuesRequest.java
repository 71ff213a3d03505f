package com.zaldavan.internal.android.network.models;

import app.collections.HashUtil;
import org.immutables.value.Generated;

@Generated(from = "GetConfigValuesRequest", generator = "Immutables")
public final class GetConfigValuesRequest implements ListHolder2 {
  public final iw.p1_2 requests;

  public GetConfigValuesRequest(Builder builder) {
    requests = builder.requests.f();
  }

  @Override
  public final iw.p1_2 getRequests() {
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
    gw.k_2.a_2 helper = new gw.k_2.a_2("GetConfigValuesRequest");
    helper.d = true;
    helper.c(requests, "requests");
    return helper.toString();
  }

  @Generated(from = "GetConfigValuesRequest", generator = "Immutables")
  public static final class Builder {
    public final iw.d0_2.a_2<ValueHolder> requests;

    public Builder() {
      requests = new iw.d0_2.a_2<>();
    }
  }
}
