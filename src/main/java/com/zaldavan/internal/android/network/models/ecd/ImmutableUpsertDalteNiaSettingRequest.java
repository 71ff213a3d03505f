package com.zaldavan.internal.android.network.models.ecd;


import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
    from = "UpsertDalteNiaSettingRequest",
    generator = "Immutables")
public final class ImmutableUpsertDalteNiaSettingRequest
    implements UpsertDalteNiaSettingRequest {
  public final String couponId;
  public final String storeId;
  public final int couponValue;
  public final int eaters;
  public final int eatersInPercentage;
  public final String groupName;
  public final int threshold;

  public ImmutableUpsertDalteNiaSettingRequest(
      ImmutableUpsertDalteNiaSettingRequest.Builder builder) {
    this.couponId = builder.couponId;
    this.storeId = builder.storeId;
    this.couponValue = builder.couponValue;
    this.eaters = builder.eaters;
    this.eatersInPercentage = builder.eatersInPercentage;
    this.groupName = builder.groupName;
    this.threshold = builder.threshold;
  }

  @Override
  public final String couponId() {
    return couponId;
  }

  @Override
  public final String storeId() {
    return storeId;
  }

  @Override
  public final int couponValue() {
    return couponValue;
  }

  @Override
  public final int eaters() {
    return eaters;
  }

  @Override
  public final int eatersInPercentage() {
    return eatersInPercentage;
  }

  @Override
  public final int threshold() {
    return threshold;
  }

  @Override
  public final String groupName() {
    return groupName;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpsertDalteNiaSettingRequest
        && equalTo(0, (ImmutableUpsertDalteNiaSettingRequest) another);
  }

  private boolean equalTo(
      int synthetic, ImmutableUpsertDalteNiaSettingRequest another) {
    return Objects.equals(couponId, another.couponId)
        && storeId.equals(another.storeId)
        && couponValue == another.couponValue
        && eaters == another.eaters
        && eatersInPercentage == another.eatersInPercentage
        && groupName.equals(another.groupName)
        && threshold == another.threshold;
  }

  @Override
  public final int hashCode() {
    int h = java.util.Arrays.hashCode(new Object[]{couponId}) + 172192 + 5381;
    int h1 = storeId.hashCode() + (h << 5) + h;
    int h2 = (h1 << 5) + couponValue + h1;
    int h3 = (h2 << 5) + eaters + h2;
    int h4 = (h3 << 5) + eatersInPercentage + h3;
    int h5 = groupName.hashCode() + (h4 << 5) + h4;
    return (h5 << 5) + threshold + h5;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("UpsertDalteNiaSettingRequest");
    helper.omitNullValues();
    helper.add("couponId", couponId);
    helper.add("storeId", storeId);
    helper.add("couponValue", couponValue);
    helper.add("eaters", eaters);
    helper.add("eatersInPercentage", eatersInPercentage);
    helper.add("groupName", groupName);
    helper.add("threshold", threshold);
    return helper.toString();
  }

  @Generated(from = "UpsertDalteNiaSettingRequest", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x3fL;

    public String couponId;
    public String storeId;
    public int couponValue;
    public int eaters;
    public int eatersInPercentage;
    public String groupName;
    public int threshold;
  }
}
