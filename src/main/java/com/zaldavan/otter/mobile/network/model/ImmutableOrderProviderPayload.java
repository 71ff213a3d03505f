package com.zaldavan.otter.mobile.network.model;

import com.google.common.collect.ImmutableMap;




import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(from = "OrderProviderPayload", generator = "Immutables")
public final class ImmutableOrderProviderPayload
    implements OrderProviderPayload {

  public final String msgType;
  public final String errCode;
  public final String targetSys;
  public final ImmutableMap appPayRequest;


  public ImmutableOrderProviderPayload(OrderProviderPayloadBuilder builder) {
    this.msgType = builder.msgType;
    this.errCode = builder.errCode;
    this.targetSys = builder.targetSys;
    this.appPayRequest = builder.appPayRequest == null ? null : builder.appPayRequest.buildOrThrow();
  }


  @Override
  public String msgType() {
    return msgType;
  }


  @Override
  public String errCode() {
    return errCode;
  }


  @Override
  public String targetSys() {
    return targetSys;
  }


  @Override
  public ImmutableMap appPayRequest() {
    return appPayRequest;
  }

    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof ImmutableOrderProviderPayload
              && equalTo(0, (ImmutableOrderProviderPayload) another);
    }

    private boolean equalTo(int synthetic, ImmutableOrderProviderPayload another) {
      return msgType.equals(another.msgType)
              && errCode.equals(another.errCode)
              && targetSys.equals(another.targetSys)
              && Objects.equals(appPayRequest, another.appPayRequest);
    }

    @Override
    public int hashCode() {
      int h = msgType.hashCode() + 172192 + 5381;
      int h1 = errCode.hashCode() + (h << 5) + h;
      int h2 = targetSys.hashCode() + (h1 << 5) + h1;
      return java.util.Arrays.hashCode(new Object[]{appPayRequest}) + (h2 << 5) + h2;
    }

    @Override
    public String toString() {
      MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("OrderProviderPayload");
      helper.omitNullValues();
      helper.add("msgType", msgType);
      helper.add("errCode", errCode);
      helper.add("targetSys", targetSys);
      helper.add("appPayRequest", appPayRequest);
      return helper.toString();
    }

  @Generated(from = "OrderProviderPayload", generator = "Immutables")
  public static final class OrderProviderPayloadBuilder {
    // bit 1: msgType, bit 2: errCode, bit 4: targetSys not yet set
    public long initBits = 7L;

    public String msgType;
    public String errCode;
    public String targetSys;
    public ImmutableMap.Builder<String, String> appPayRequest = null;
  }
}
