package com.zaldavan.internal.android.network.integrations;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(from = "HoursCapabilities", generator = "Immutables")
public final class HoursCapabilities implements ProviderInfo {
  public final String storeClosesEarlyBy;
  public final boolean supportsHoursPublish;
  public final boolean supportsSpecialHoursPublish;

  public HoursCapabilities(HoursCapabilitiesBuilder builder) {
    this.storeClosesEarlyBy = builder.storeClosesEarlyBy;
    this.supportsHoursPublish = builder.supportsHoursPublish;
    this.supportsSpecialHoursPublish = builder.supportsSpecialHoursPublish;
  }

  @Override
  public final String getName() {
    return storeClosesEarlyBy;
  }

  @Override
  public final boolean isActive() {
    return supportsSpecialHoursPublish;
  }

  @Override
  public final boolean isRequired() {
    return supportsHoursPublish;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof HoursCapabilities
        && equalTo((HoursCapabilities) another);
  }

  private boolean equalTo(HoursCapabilities another) {
    return storeClosesEarlyBy.equals(another.storeClosesEarlyBy)
        && supportsHoursPublish == another.supportsHoursPublish
        && supportsSpecialHoursPublish == another.supportsSpecialHoursPublish;
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + storeClosesEarlyBy.hashCode();
    h += (h << 5) + Boolean.hashCode(supportsHoursPublish);
    h += (h << 5) + Boolean.hashCode(supportsSpecialHoursPublish);
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("HoursCapabilities");
    helper.omitNullValues();
    helper.add("storeClosesEarlyBy", storeClosesEarlyBy);
    helper.add("supportsHoursPublish", supportsHoursPublish);
    helper.add("supportsSpecialHoursPublish", supportsSpecialHoursPublish);
    return helper.toString();
  }

  @Generated(from = "HoursCapabilities", generator = "Immutables")
  public static final class HoursCapabilitiesBuilder {
    // Bit mask of required attributes that are still unset
    public long initBits = 0x7L;

    public String storeClosesEarlyBy;
    public boolean supportsHoursPublish;
    public boolean supportsSpecialHoursPublish;
  }
}
