package com.zaldavan.internal.android.network.models;

import app.core.HashCombiner;
import app.subscription.SubscriptionHelpers;
import app.util.NullSafeEquals;
import org.immutables.value.Generated;

@Generated(from = "GetConfigValueRequest", generator = "Immutables")
public final class GetConfigValueRequest implements ValueHolder {
  public final String name;
  public final iw.q1_2 context;

  public GetConfigValueRequest(Builder builder) {
    name = builder.name;
    iw.f0_2.a_2<String, ContextValue> contextBuilder = builder.context;
    context = contextBuilder == null ? null : contextBuilder.a(true);
  }

  @Override
  public final iw.q1_2 getContext() {
    return context;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    if (another instanceof GetConfigValueRequest) {
      GetConfigValueRequest other = (GetConfigValueRequest) another;
      return name.equals(other.name) && NullSafeEquals.equal(context, other.context);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = HashCombiner.combine(name, 172192, 5381);
    return SubscriptionHelpers.combineHashes(new Object[] {context}, h << 5, h);
  }

  @Override
  public final String name() {
    return name;
  }

  @Override
  public final String toString() {
    gw.k_2.a_2 helper = new gw.k_2.a_2("GetConfigValueRequest");
    helper.d = true;
    helper.c(name, "name");
    helper.c(context, "context");
    return helper.toString();
  }

  @Generated(from = "GetConfigValueRequest", generator = "Immutables")
  public static final class Builder {
    public String name;
    public long initBits = 1L;
    public iw.f0_2.a_2<String, ContextValue> context = null;
  }
}
