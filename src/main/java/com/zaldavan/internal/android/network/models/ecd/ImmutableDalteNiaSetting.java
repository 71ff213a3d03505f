package com.zaldavan.internal.android.network.models.ecd;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "DalteNiaSetting", generator = "Immutables")
public final class ImmutableDalteNiaSetting implements DalteNiaSetting {
  public final String couponId;
  public final String storeId;
  public final int eaters;
  public final int eatersInPercentage;
  public final String groupName;
  public final int threshold;
  public final int couponValue;

  public ImmutableDalteNiaSetting(DalteNiaSettingBuilder builder) {
    this.couponId = builder.couponId;
    this.storeId = builder.storeId;
    this.eaters = builder.eaters;
    this.eatersInPercentage = builder.eatersInPercentage;
    this.groupName = builder.groupName;
    this.threshold = builder.threshold;
    this.couponValue = builder.couponValue;
  }

  @Override
  public String getStoreId() {
    return storeId;
  }

  @Override
  public String getCouponName() {
    return groupName;
  }

  @Override
  public String getExtendJson() {
    return couponId;
  }

  @Override
  public int getEatersOld() {
    return eaters;
  }

  @Override
  public int getEatersNew() {
    return eatersInPercentage;
  }

  @Override
  public int getThreshold() {
    return couponValue;
  }

  @Override
  public int getCouponValue() {
    return threshold;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDalteNiaSetting
        && equalTo((ImmutableDalteNiaSetting) another);
  }

  private boolean equalTo(ImmutableDalteNiaSetting another) {
    return couponId.equals(another.couponId)
        && storeId.equals(another.storeId)
        && eaters == another.eaters
        && eatersInPercentage == another.eatersInPercentage
        && groupName.equals(another.groupName)
        && threshold == another.threshold
        && couponValue == another.couponValue;
  }

  @Override
  public int hashCode() {
    int h = couponId.hashCode() + 172192 + 5381;
    h = storeId.hashCode() + (h << 5) + h;
    h += (h << 5) + eaters;
    h += (h << 5) + eatersInPercentage;
    h = groupName.hashCode() + (h << 5) + h;
    h += (h << 5) + threshold;
    h += (h << 5) + couponValue;
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper builder = com.google.common.base.MoreObjects.toStringHelper("DalteNiaSetting");
    builder.omitNullValues();
    builder.add(couponId, "couponId");
    builder.add(storeId, "storeId");
    builder.add("eaters", eaters);
    builder.add("eatersInPercentage", eatersInPercentage);
    builder.add(groupName, "groupName");
    builder.add("threshold", threshold);
    builder.add("couponValue", couponValue);
    return builder.toString();
  }

  @Generated(from = "DalteNiaSetting", generator = "Immutables")
  public static final class DalteNiaSettingBuilder {
    public long initBits = 0x7fL;

    public String couponId;
    public String storeId;
    public int eaters;
    public int eatersInPercentage;
    public String groupName;
    public int threshold;
    public int couponValue;

    public DalteNiaSettingBuilder() {}
  }
}
