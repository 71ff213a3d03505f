package com.zaldavan.internal.android.network.models.orders;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(from = "OtterOrderStationOrder", generator = "Immutables")
public final class OtterOrderStationOrder extends OrderFulfillmentInfo {

  public transient volatile InitShim shim = new InitShim();
  public final KitchenCookingHolder stationDetail;
  public final ItemsContainer menuReconciledItemsContainer;
  public final ZonedDateTime activatedAt;
  public final FulfillmentLocation locationState;
  public final OrderLabel stationId;

  public OtterOrderStationOrder(OtterOrderStationOrderBuilder builder) {
    this.stationDetail = builder.stationDetail;
    this.menuReconciledItemsContainer = builder.menuReconciledItemsContainer;
    this.activatedAt = builder.activatedAt;
    if (builder.locationState != null) {
      shim.locationState = builder.locationState;
      shim.locationStateInit = (byte) 1;
    }
    if (builder.stationId != null) {
      shim.stationId = builder.stationId;
      shim.stationIdInit = (byte) 1;
    }
    this.locationState = shim.getLocationState();
    this.stationId = shim.getStationId();
    this.shim = null;
  }

  public static OrderLabel defaultStationId(OtterOrderStationOrder order) {
    return new ImmutableOtterOrderIdentifierId();
  }

  @Override
  public FulfillmentLocation getLocation() {
    InitShim shim = this.shim;
    return shim != null
        ? shim.getLocationState()
        : locationState;
  }

  @Override
  public OrderLabel getIdentifier() {
    InitShim shim = this.shim;
    return shim != null
        ? shim.getStationId()
        : stationId;
  }

  @Override
  public KitchenCookingHolder getCustomer() {
    return stationDetail;
  }

  @Override
  public ItemsContainer getFulfillment() {
    return menuReconciledItemsContainer;
  }

  @Override
  public ZonedDateTime getTimestamp() {
    return activatedAt;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof OtterOrderStationOrder
        && equalTo((OtterOrderStationOrder) another);
  }

  private boolean equalTo(OtterOrderStationOrder another) {
    return locationState.equals(another.locationState)
        && stationId.equals(another.stationId)
        && Objects.equals(stationDetail, another.stationDetail)
        && Objects.equals(menuReconciledItemsContainer, another.menuReconciledItemsContainer)
        && Objects.equals(activatedAt, another.activatedAt);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + locationState.hashCode();
    h += (h << 5) + stationId.hashCode();
    h += (h << 5) + java.util.Arrays.hashCode(new Object[] {stationDetail});
    h += (h << 5) + java.util.Arrays.hashCode(new Object[] {menuReconciledItemsContainer});
    h += (h << 5) + java.util.Arrays.hashCode(new Object[] {activatedAt});
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OtterOrderStationOrder");
    helper.omitNullValues();
    helper.add("locationState", locationState);
    helper.add("stationId", stationId);
    helper.add("stationDetail", stationDetail);
    helper.add("menuReconciledItemsContainer", menuReconciledItemsContainer);
    helper.add("activatedAt", activatedAt);
    return helper.toString();
  }

  @Generated(from = "OtterOrderStationOrder", generator = "Immutables")
  public static final class OtterOrderStationOrderBuilder {

    public FulfillmentLocation locationState;
    public OrderLabel stationId;
    public KitchenCookingHolder stationDetail;
    public ItemsContainer menuReconciledItemsContainer;
    public ZonedDateTime activatedAt;

    public OtterOrderStationOrderBuilder() {
    }
  }

  @Generated(from = "OtterOrderStationOrder", generator = "Immutables")
  public final class InitShim {
    public byte locationStateInit = 0;
    public FulfillmentLocation locationState;

    public final FulfillmentLocation getLocationState() {
      if (locationStateInit == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (locationStateInit == 0) {
        locationStateInit = -1;
        FulfillmentLocation defaultLocation = FulfillmentLocation.LOCATION_AT_STATION;
        Objects.requireNonNull(defaultLocation, "locationState");
        this.locationState = defaultLocation;
        locationStateInit = 1;
      }
      return this.locationState;
    }

    public byte stationIdInit = 0;
    public OrderLabel stationId;

    public final OrderLabel getStationId() {
      if (stationIdInit == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (stationIdInit == 0) {
        stationIdInit = -1;
        this.stationId = defaultStationId(OtterOrderStationOrder.this);
        stationIdInit = 1;
      }
      return this.stationId;
    }

    public final String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (locationStateInit == -1) attributes.add("locationState");
      if (stationIdInit == -1) attributes.add("stationId");
      return "Cannot build OtterOrderStationOrder, attribute initializers form cycle " + attributes;
    }
  }
}
