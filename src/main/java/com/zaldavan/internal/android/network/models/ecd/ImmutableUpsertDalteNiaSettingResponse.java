package com.zaldavan.internal.android.network.models.ecd;


import org.immutables.value.Generated;

@Generated(
    from = "UpsertDalteNiaSettingResponse",
    generator = "Immutables")
public final class ImmutableUpsertDalteNiaSettingResponse
    implements UpsertDalteNiaSettingResponse {
  public final boolean success;
  public final DalteNiaSetting couponSetting;

  public ImmutableUpsertDalteNiaSettingResponse(
      ImmutableUpsertDalteNiaSettingResponse.Builder builder) {
    this.success = builder.success;
    this.couponSetting = builder.couponSetting;
  }

  @Override
  public final boolean success() {
    return success;
  }

  @Override
  public final DalteNiaSetting couponSetting() {
    return couponSetting;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpsertDalteNiaSettingResponse
        && equalTo(0, (ImmutableUpsertDalteNiaSettingResponse) another);
  }

  private boolean equalTo(
      int synthetic, ImmutableUpsertDalteNiaSettingResponse another) {
    return success == another.success
        && couponSetting.equals(another.couponSetting);
  }

  @Override
  public final int hashCode() {
    int h = Boolean.hashCode(success) + 172192 + 5381;
    return couponSetting.hashCode() + (h << 5) + h;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("UpsertDalteNiaSettingResponse");
    helper.omitNullValues();
    helper.add("success", success);
    helper.add("couponSetting", couponSetting);
    return helper.toString();
  }

  @Generated(from = "UpsertDalteNiaSettingResponse", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x3L;

    public boolean success;
    public DalteNiaSetting couponSetting;
  }
}
