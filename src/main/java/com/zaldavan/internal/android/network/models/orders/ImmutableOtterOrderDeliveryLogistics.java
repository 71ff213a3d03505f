package com.zaldavan.internal.android.network.models.orders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.common.collect.ImmutableList;
import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "OtterOrderDeliveryLogistics", generator = "Immutables")
public final class ImmutableOtterOrderDeliveryLogistics extends OtterOrderDeliveryLogistics {
  public final ImmutableList<CourierDelivery> deliveryRequests;
  public final String currentDeliveryRequestId;
  public final OrderCustomer destination;
  public final String note;

  public ImmutableOtterOrderDeliveryLogistics(OtterOrderDeliveryLogisticsBuilder builder) {
    this.destination = builder.destination;
    if (((builder.initBits & (0x1L << 0)) != 0)) {
      this.initShim.deliveryRequests = builder.deliveryRequestsBuilder.build();
      initShim.deliveryRequestsState = 1;
    }
    if (builder.currentDeliveryRequestId != null) {
      this.initShim.currentDeliveryRequestId = builder.currentDeliveryRequestId;
      initShim.currentDeliveryRequestIdState = 1;
    }
    if (builder.note != null) {
      this.initShim.note = builder.note;
      initShim.noteState = 1;
    }
    this.deliveryRequests = this.initShim.getDeliveryRequests();
    this.currentDeliveryRequestId = this.initShim.getCurrentDeliveryRequestId();
    this.note = this.initShim.getNote();
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  public transient volatile LazyAttributes initShim = new LazyAttributes();

  @Generated(from = "OtterOrderDeliveryLogistics", generator = "Immutables")
  public final class LazyAttributes {
    public ImmutableList<CourierDelivery> deliveryRequests;
    public byte deliveryRequestsState = STAGE_UNINITIALIZED;

    public ImmutableList<CourierDelivery> getDeliveryRequests() {
      if (deliveryRequestsState == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (deliveryRequestsState == STAGE_UNINITIALIZED) {
        deliveryRequestsState = STAGE_INITIALIZING;
        deliveryRequests = ImmutableList.copyOf(Collections.emptyList());
        deliveryRequestsState = STAGE_INITIALIZED;
      }
      return deliveryRequests;
    }

    public String currentDeliveryRequestId;
    public byte currentDeliveryRequestIdState = STAGE_UNINITIALIZED;

    public String getCurrentDeliveryRequestId() {
      if (currentDeliveryRequestIdState == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (currentDeliveryRequestIdState == STAGE_UNINITIALIZED) {
        currentDeliveryRequestIdState = STAGE_INITIALIZING;
        currentDeliveryRequestId = "";
        currentDeliveryRequestIdState = STAGE_INITIALIZED;
      }
      return currentDeliveryRequestId;
    }

    public String note;
    public byte noteState = STAGE_UNINITIALIZED;

    public String getNote() {
      if (noteState == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (noteState == STAGE_UNINITIALIZED) {
        noteState = STAGE_INITIALIZING;
        note = "";
        noteState = STAGE_INITIALIZED;
      }
      return note;
    }

    public String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (deliveryRequestsState == STAGE_INITIALIZING) attributes.add("deliveryRequests");
      if (currentDeliveryRequestIdState == STAGE_INITIALIZING) attributes.add("currentDeliveryRequestId");
      if (noteState == STAGE_INITIALIZING) attributes.add("note");
      return "Cannot build OtterOrderDeliveryLogistics, attribute initializers form cycle " + attributes;
    }
  }

  @Override
  public List<CourierDelivery> getItems() {
    LazyAttributes shimInstance = initShim;
    return shimInstance != null
        ? shimInstance.getDeliveryRequests()
        : this.deliveryRequests;
  }

  @Override
  public String getSummary() {
    LazyAttributes shimInstance = initShim;
    return shimInstance != null
        ? shimInstance.getCurrentDeliveryRequestId()
        : this.currentDeliveryRequestId;
  }

  @Override
  public OrderCustomer getPayment() {
    return destination;
  }

  @Override
  public String getNote() {
    LazyAttributes shimInstance = initShim;
    return shimInstance != null
        ? shimInstance.getNote()
        : this.note;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOtterOrderDeliveryLogistics
        && equalTo((ImmutableOtterOrderDeliveryLogistics) another);
  }

  private boolean equalTo(ImmutableOtterOrderDeliveryLogistics another) {
    return deliveryRequests.equals(another.deliveryRequests)
        && currentDeliveryRequestId.equals(another.currentDeliveryRequestId)
        && Objects.equals(destination, another.destination)
        && note.equals(another.note);
  }

  /** @return A hash code computed from all attributes of this instance. */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + deliveryRequests.hashCode();
    h += (h << 5) + currentDeliveryRequestId.hashCode();
    h = java.util.Arrays.hashCode(new Object[]{destination}) + (h << 5) + h;
    h += (h << 5) + note.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code OtterOrderDeliveryLogistics} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OtterOrderDeliveryLogistics");
    helper.omitNullValues();
    helper.add("deliveryRequests", deliveryRequests);
    helper.add("currentDeliveryRequestId", currentDeliveryRequestId);
    helper.add("destination", destination);
    helper.add("note", note);
    return helper.toString();
  }

  @Generated(from = "OtterOrderDeliveryLogistics", generator = "Immutables")
  public static final class OtterOrderDeliveryLogisticsBuilder {
    public long initBits;

    public final ImmutableList.Builder<CourierDelivery> deliveryRequestsBuilder;
    public String currentDeliveryRequestId;
    public OrderCustomer destination;
    public String note;

    public OtterOrderDeliveryLogisticsBuilder() {
      this.deliveryRequestsBuilder = new ImmutableList.Builder<>();
    }
  }
}
