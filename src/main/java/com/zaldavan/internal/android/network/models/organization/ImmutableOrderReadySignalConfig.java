package com.zaldavan.internal.android.network.models.organization;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;

import org.immutables.value.Generated;

@Generated(from = "OrderReadySignalConfig", generator = "Immutables")
public final class ImmutableOrderReadySignalConfig
    implements AccountFlags {
  public final int printBeforeDeliverInSecond;
  public final boolean stationOrdersReady;
  public final boolean locationInHandoff;
  public final boolean enableStoreHandoff;

  public ImmutableOrderReadySignalConfig(ImmutableOrderReadySignalConfig.OrderReadySignalConfigBuilder builder) {
    this.stationOrdersReady = builder.stationOrdersReady;
    this.locationInHandoff = builder.locationInHandoff;
    this.enableStoreHandoff = builder.enableStoreHandoff;
    this.printBeforeDeliverInSecond = builder.printBeforeDeliverInSecond;
  }

  @Override
  public final int printBeforeDeliverInSecond() {
    return printBeforeDeliverInSecond;
  }

  @Override
  public final boolean locationInHandoff() {
    return locationInHandoff;
  }

  @Override
  public final boolean stationOrdersReady() {
    return stationOrdersReady;
  }

  @Override
  public final boolean enableStoreHandoff() {
    return enableStoreHandoff;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOrderReadySignalConfig
        && equalTo((ImmutableOrderReadySignalConfig) another);
  }

  private boolean equalTo(ImmutableOrderReadySignalConfig another) {
    return stationOrdersReady == another.stationOrdersReady
        && locationInHandoff == another.locationInHandoff
        && enableStoreHandoff == another.enableStoreHandoff
        && printBeforeDeliverInSecond == another.printBeforeDeliverInSecond;
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h = Boolean.hashCode(stationOrdersReady) + (h << 5) + h;
    h = Boolean.hashCode(locationInHandoff) + (h << 5) + h;
    h = Boolean.hashCode(enableStoreHandoff) + (h << 5) + h;
    h += (h << 5) + printBeforeDeliverInSecond;
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OrderReadySignalConfig");
    helper.omitNullValues();
    helper.add("stationOrdersReady", stationOrdersReady);
    helper.add("locationInHandoff", locationInHandoff);
    helper.add("enableStoreHandoff", enableStoreHandoff);
    helper.add("printBeforeDeliverInSecond", printBeforeDeliverInSecond);
    return helper.toString();
  }

  /**
   * Builds instances of type {@link ImmutableOrderReadySignalConfig ImmutableOrderReadySignalConfig}. Initialize
   * attributes and then invoke the {@link #build()} method to create an immutable instance.
   * <p><em>{@code OrderReadySignalConfigBuilder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "OrderReadySignalConfig", generator = "Immutables")
  public static final class OrderReadySignalConfigBuilder {
    private static final long INIT_BIT_STATION_ORDERS_READY = 0x1L;
    private static final long INIT_BIT_LOCATION_IN_HANDOFF = 0x2L;
    private static final long INIT_BIT_ENABLE_STORE_HANDOFF = 0x4L;
    private static final long INIT_BIT_PRINT_BEFORE_DELIVER_IN_SECOND = 0x8L;
    public long initBits = 0xfL;

    public boolean stationOrdersReady;
    public boolean locationInHandoff;
    public boolean enableStoreHandoff;
    public int printBeforeDeliverInSecond;

    public final ImmutableOrderReadySignalConfig build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableOrderReadySignalConfig(this);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_STATION_ORDERS_READY) != 0) attributes.add("stationOrdersReady");
      if ((initBits & INIT_BIT_LOCATION_IN_HANDOFF) != 0) attributes.add("locationInHandoff");
      if ((initBits & INIT_BIT_ENABLE_STORE_HANDOFF) != 0) attributes.add("enableStoreHandoff");
      if ((initBits & INIT_BIT_PRINT_BEFORE_DELIVER_IN_SECOND) != 0) attributes.add("printBeforeDeliverInSecond");
      return "Cannot build OrderReadySignalConfig, some of required attributes are not set " +
          attributes;
    }
  }
}
