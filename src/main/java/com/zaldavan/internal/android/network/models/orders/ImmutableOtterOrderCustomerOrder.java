package com.zaldavan.internal.android.network.models.orders;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.MoreObjects;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "OtterOrderCustomerOrder", generator = "Immutables")
public final class ImmutableOtterOrderCustomerOrder extends OtterOrderCustomerOrder {
  public final OrderLabel orderId;
  public final OtterOrderPickupInfo pickupInfo;
  public final OtterOrderDeliveryLogistics deliveryLogistics;
  public final ImmutableMap schedulingInfo;
  public final PaymentBreakdown customerPayment;
  public final FulfillmentLocation locationState;
  public final CustomerRefundApplicationInfo customerRefundApplication;
  public final ImmutableList<MenuEntityReference> customerItemModifications;
  public final ZonedDateTime orderedAt;
  public final OrderConfirmation confirmationInfo;
  public final OtterOrderCustomerOrder.ReadinessState readinessState;
  public final OrderCancellation cancellationInfo;
  public final OrderNote externalOrderId;
  public final GroupOrderDetails groupOrderInfo;
  public final OtterOrderCustomerOrder.FulfillmentMode fulfillmentMode;
  public final OrderDisplayDefaults customer;
  public final OrderBundle fulfillmentInfo;
  public final ZonedDateTime acceptedAt;
  public final StringPair externalOrderIdentifier;
  public final OfoStatus ofoStatus;
  public final OrderNotes customerItemsContainer;
  public final OtterOrderPrintInfo printInfo;
  public final OtterOrderCustomerOrder.HandedOffConfirmation handedOffConfirmationState;
  public final OrderTimestamps courierArrivalInfo;
  public final OrderChannels restaurantOrderTotals;
  public final OtterOrderCustomerOrder.SchedulingType schedulingType;
  public final OtterOrderCustomerOrder.OfoHandedOffConfirmation ofoHandedOffConfirmationStatus;

  public transient volatile OrderLazyFields lazyFields = new OrderLazyFields();

  public ImmutableOtterOrderCustomerOrder(OtterOrderCustomerOrderBuilder builder) {
    this.orderId = builder.orderId;
    this.externalOrderId = builder.externalOrderId;
    this.externalOrderIdentifier = builder.externalOrderIdentifier;
    this.pickupInfo = builder.pickupInfo;
    this.schedulingInfo = builder.schedulingInfoBuilder == null ? null : builder.schedulingInfoBuilder.buildOrThrow();
    this.customerPayment = builder.customerPayment;
    this.customer = builder.customer;
    this.orderedAt = builder.orderedAt;
    this.locationState = builder.locationState;
    this.fulfillmentMode = builder.fulfillmentMode;
    this.readinessState = builder.readinessState;
    this.deliveryLogistics = builder.deliveryLogistics;
    this.confirmationInfo = builder.confirmationInfo;
    this.printInfo = builder.printInfo;
    this.fulfillmentInfo = builder.fulfillmentInfo;
    this.schedulingType = builder.schedulingType;
    this.customerItemsContainer = builder.customerItemsContainer;
    this.handedOffConfirmationState = builder.handedOffConfirmationState;
    this.ofoHandedOffConfirmationStatus = builder.ofoHandedOffConfirmationStatus;
    this.courierArrivalInfo = builder.courierArrivalInfo;
    this.cancellationInfo = builder.cancellationInfo;
    this.restaurantOrderTotals = builder.restaurantOrderTotals;
    this.customerRefundApplication = builder.customerRefundApplication;
    this.customerItemModifications = builder.customerItemModificationsBuilder == null ? null : builder.customerItemModificationsBuilder.build();
    this.groupOrderInfo = builder.groupOrderInfo;
    this.acceptedAt = builder.acceptedAt;
    if (builder.ofoSlug != null) {
      lazyFields.ofoSlugValue = builder.ofoSlug;
      lazyFields.ofoSlugState = 1;
    }
    if (builder.ofoStatus != null) {
      lazyFields.ofoStatusValue = builder.ofoStatus;
      lazyFields.ofoStatusState = 1;
    }
    if (builder.customerNote != null) {
      lazyFields.customerNoteValue = builder.customerNote;
      lazyFields.customerNoteState = 1;
    }
    if ((builder.initBits & 0x1L) != 0) {
      lazyFields.stationOrdersValue = builder.stationOrdersBuilder.build();
      lazyFields.stationOrdersState = 1;
    }
    if (builder.storeId != null) {
      lazyFields.storeIdValue = builder.storeId;
      lazyFields.storeIdState = 1;
    }
    if (builder.ofoConfirmationStatus != null) {
      lazyFields.ofoConfirmationStatusValue = builder.ofoConfirmationStatus;
      lazyFields.ofoConfirmationStatusState = 1;
    }
    if (builder.referenceTime != null) {
      lazyFields.referenceTimeValue = builder.referenceTime;
      lazyFields.referenceTimeState = 1;
    }
    this.ofoSlug = lazyFields.getOfoSlug();
    this.ofoStatus = lazyFields.getOfoStatus();
    this.customerNote = lazyFields.getCustomerNote();
    this.stationOrders = lazyFields.getStationOrders();
    this.storeId = lazyFields.getStoreId();
    this.ofoConfirmationStatus = lazyFields.getOfoConfirmationStatus();
    this.referenceTime = lazyFields.getReferenceTime();
    lazyFields = null;
  }

  // Default storeId used when the builder does not provide one.
  public static ImmutableOtterOrderIdentifierId defaultStoreId(ImmutableOtterOrderCustomerOrder order) {
    return new ImmutableOtterOrderIdentifierId();
  }

  @Override
  public OrderLabel getDelivery() {
    return orderId;
  }

  @Override
  public OrderNote getStation() {
    return externalOrderId;
  }

  @Override
  public StringPair getLocation() {
    return externalOrderIdentifier;
  }

  public final String ofoSlug;

  @Override
  public OtterOrderPickupInfo getFees() {
    return pickupInfo;
  }

  public final String customerNote;

  @Override
  public OrderBundle getEvents() {
    return fulfillmentInfo;
  }

  @Override
  public ZonedDateTime getUpdatedAt() {
    return orderedAt;
  }

  public final ImmutableList<OrderFulfillmentInfo> stationOrders;

  public final OrderLabel storeId;

  @Override
  public OrderLabel getFulfillment() {
    OrderLazyFields lazyFields = this.lazyFields;
    return lazyFields != null ? lazyFields.getStoreId() : this.storeId;
  }

  public final OtterOrderCustomerOrder.OfoConfirmation ofoConfirmationStatus;

  public final ZonedDateTime referenceTime;

  @Override
  public OtterOrderPrintInfo getPromotions() {
    return printInfo;
  }

  @Override
  public OtterOrderCustomerOrder.OfoConfirmation getOfoConfirmation() {
    OrderLazyFields lazyFields = this.lazyFields;
    return lazyFields != null ? lazyFields.getOfoConfirmationStatus() : this.ofoConfirmationStatus;
  }

  @Override
  public ReadinessState getReadiness() {
    return readinessState;
  }

  @Override
  public ZonedDateTime getCreatedAt() {
    OrderLazyFields lazyFields = this.lazyFields;
    return lazyFields != null ? lazyFields.getReferenceTime() : this.referenceTime;
  }

  @Override
  public OrderChannels getSchedule() {
    return restaurantOrderTotals;
  }

  @Override
  public ImmutableMap getPricing() {
    return schedulingInfo;
  }

  @Override
  public SchedulingType getSchedulingType() {
    return schedulingType;
  }

  @Override
  public List getItems() {
    OrderLazyFields lazyFields = this.lazyFields;
    return lazyFields != null ? lazyFields.getStationOrders() : this.stationOrders;
  }

  @Override
  public ZonedDateTime getDeliveryTime() {
    return acceptedAt;
  }

  @Override
  public OrderCancellation getCustomer() {
    return cancellationInfo;
  }

  @Override
  public OrderConfirmation getContact() {
    return confirmationInfo;
  }

  @Override
  public OrderTimestamps getRefundPolicy() {
    return courierArrivalInfo;
  }

  @Override
  public OrderDisplayDefaults getStatus() {
    return customer;
  }

  @Override
  public ImmutableList<MenuEntityReference> getTotal() {
    return customerItemModifications;
  }

  @Override
  public OrderNotes getCourier() {
    return customerItemsContainer;
  }

  @Override
  public String getCustomerNote() {
    OrderLazyFields lazyFields = this.lazyFields;
    return lazyFields != null ? lazyFields.getCustomerNote() : this.customerNote;
  }

  @Override
  public PaymentBreakdown getPayment() {
    return customerPayment;
  }

  @Override
  public CustomerRefundApplicationInfo getAnnouncement() {
    return customerRefundApplication;
  }

  @Override
  public OtterOrderDeliveryLogistics getRestaurant() {
    return deliveryLogistics;
  }

  @Override
  public FulfillmentMode getItemsContainer() {
    return fulfillmentMode;
  }

  @Override
  public GroupOrderDetails getTiming() {
    return groupOrderInfo;
  }

  @Override
  public HandedOffConfirmation getHandedOffConfirmation() {
    return handedOffConfirmationState;
  }

  @Override
  public FulfillmentLocation getLocationState() {
    return locationState;
  }

  @Override
  public OfoHandedOffConfirmation getOfoHandedOffConfirmation() {
    return ofoHandedOffConfirmationStatus;
  }

  @Override
  public String getLabel() {
    OrderLazyFields lazyFields = this.lazyFields;
    return lazyFields != null ? lazyFields.getOfoSlug() : this.ofoSlug;
  }

  @Override
  public OfoStatus getOfoStatus() {
    OrderLazyFields lazyFields = this.lazyFields;
    return lazyFields != null ? lazyFields.getOfoStatus() : this.ofoStatus;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOtterOrderCustomerOrder
        && equalTo((ImmutableOtterOrderCustomerOrder) another);
  }

  private boolean equalTo(ImmutableOtterOrderCustomerOrder another) {
    return Objects.equals(orderId, another.orderId)
        && Objects.equals(externalOrderId, another.externalOrderId)
        && Objects.equals(externalOrderIdentifier, another.externalOrderIdentifier)
        && ofoSlug.equals(another.ofoSlug)
        && ofoStatus.equals(another.ofoStatus)
        && Objects.equals(pickupInfo, another.pickupInfo)
        && Objects.equals(schedulingInfo, another.schedulingInfo)
        && customerNote.equals(another.customerNote)
        && Objects.equals(customerPayment, another.customerPayment)
        && Objects.equals(customer, another.customer)
        && Objects.equals(orderedAt, another.orderedAt)
        && stationOrders.equals(another.stationOrders)
        && Objects.equals(locationState, another.locationState)
        && storeId.equals(another.storeId)
        && Objects.equals(fulfillmentMode, another.fulfillmentMode)
        && ofoConfirmationStatus.equals(another.ofoConfirmationStatus)
        && Objects.equals(readinessState, another.readinessState)
        && referenceTime.equals(another.referenceTime)
        && Objects.equals(deliveryLogistics, another.deliveryLogistics)
        && Objects.equals(confirmationInfo, another.confirmationInfo)
        && Objects.equals(printInfo, another.printInfo)
        && Objects.equals(fulfillmentInfo, another.fulfillmentInfo)
        && Objects.equals(schedulingType, another.schedulingType)
        && Objects.equals(customerItemsContainer, another.customerItemsContainer)
        && Objects.equals(handedOffConfirmationState, another.handedOffConfirmationState)
        && Objects.equals(ofoHandedOffConfirmationStatus, another.ofoHandedOffConfirmationStatus)
        && Objects.equals(courierArrivalInfo, another.courierArrivalInfo)
        && Objects.equals(cancellationInfo, another.cancellationInfo)
        && Objects.equals(restaurantOrderTotals, another.restaurantOrderTotals)
        && Objects.equals(customerRefundApplication, another.customerRefundApplication)
        && Objects.equals(customerItemModifications, another.customerItemModifications)
        && Objects.equals(groupOrderInfo, another.groupOrderInfo)
        && Objects.equals(acceptedAt, another.acceptedAt);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h = java.util.Arrays.hashCode(new Object[]{orderId}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{externalOrderId}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{externalOrderIdentifier}) + (h << 5) + h;
    h += (h << 5) + ofoSlug.hashCode();
    h += (h << 5) + ofoStatus.hashCode();
    h = java.util.Arrays.hashCode(new Object[]{pickupInfo}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{schedulingInfo}) + (h << 5) + h;
    h += (h << 5) + customerNote.hashCode();
    h = java.util.Arrays.hashCode(new Object[]{customerPayment}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{customer}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{orderedAt}) + (h << 5) + h;
    h += (h << 5) + stationOrders.hashCode();
    h = java.util.Arrays.hashCode(new Object[]{locationState}) + (h << 5) + h;
    h += (h << 5) + storeId.hashCode();
    h = java.util.Arrays.hashCode(new Object[]{fulfillmentMode}) + (h << 5) + h;
    h += (h << 5) + ofoConfirmationStatus.hashCode();
    h = java.util.Arrays.hashCode(new Object[]{readinessState}) + (h << 5) + h;
    h += (h << 5) + referenceTime.hashCode();
    h = java.util.Arrays.hashCode(new Object[]{deliveryLogistics}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{confirmationInfo}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{printInfo}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{fulfillmentInfo}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{schedulingType}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{customerItemsContainer}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{handedOffConfirmationState}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{ofoHandedOffConfirmationStatus}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{courierArrivalInfo}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{cancellationInfo}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{restaurantOrderTotals}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{customerRefundApplication}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{customerItemModifications}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{groupOrderInfo}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{acceptedAt}) + (h << 5) + h;
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OtterOrderCustomerOrder");
    helper.omitNullValues();
    helper.add("orderId", orderId);
    helper.add("externalOrderId", externalOrderId);
    helper.add("externalOrderIdentifier", externalOrderIdentifier);
    helper.add("ofoSlug", ofoSlug);
    helper.add("ofoStatus", ofoStatus);
    helper.add("pickupInfo", pickupInfo);
    helper.add("schedulingInfo", schedulingInfo);
    helper.add("customerNote", customerNote);
    helper.add("customerPayment", customerPayment);
    helper.add("customer", customer);
    helper.add("orderedAt", orderedAt);
    helper.add("stationOrders", stationOrders);
    helper.add("locationState", locationState);
    helper.add("storeId", storeId);
    helper.add("fulfillmentMode", fulfillmentMode);
    helper.add("ofoConfirmationStatus", ofoConfirmationStatus);
    helper.add("readinessState", readinessState);
    helper.add("referenceTime", referenceTime);
    helper.add("deliveryLogistics", deliveryLogistics);
    helper.add("confirmationInfo", confirmationInfo);
    helper.add("printInfo", printInfo);
    helper.add("fulfillmentInfo", fulfillmentInfo);
    helper.add("schedulingType", schedulingType);
    helper.add("customerItemsContainer", customerItemsContainer);
    helper.add("handedOffConfirmationState", handedOffConfirmationState);
    helper.add("ofoHandedOffConfirmationStatus", ofoHandedOffConfirmationStatus);
    helper.add("courierArrivalInfo", courierArrivalInfo);
    helper.add("cancellationInfo", cancellationInfo);
    helper.add("restaurantOrderTotals", restaurantOrderTotals);
    helper.add("customerRefundApplication", customerRefundApplication);
    helper.add("customerItemModifications", customerItemModifications);
    helper.add("groupOrderInfo", groupOrderInfo);
    helper.add("acceptedAt", acceptedAt);
    return helper.toString();
  }

  @Generated(from = "OtterOrderCustomerOrder", generator = "Immutables")
  public final class OrderLazyFields {
    public byte ofoSlugState = 0;
    public String ofoSlugValue;
    public byte ofoStatusState = 0;
    public OfoStatus ofoStatusValue;
    public byte customerNoteState = 0;
    public String customerNoteValue;
    public byte stationOrdersState = 0;
    public ImmutableList<OrderFulfillmentInfo> stationOrdersValue;
    public byte storeIdState = 0;
    public OrderLabel storeIdValue;
    public byte ofoConfirmationStatusState = 0;
    public OtterOrderCustomerOrder.OfoConfirmation ofoConfirmationStatusValue;
    public byte referenceTimeState = 0;
    public ZonedDateTime referenceTimeValue;

    public final String getOfoSlug() {
      byte _s = ofoSlugState;
      if (_s == -1) throw new IllegalStateException(describeInitCycle());
      if (_s == 0) {
        ofoSlugState = -1;
        ofoSlugValue = "";
        ofoSlugState = 1;
      }
      return ofoSlugValue;
    }

    public final OfoStatus getOfoStatus() {
      byte _s = ofoStatusState;
      if (_s == -1) throw new IllegalStateException(describeInitCycle());
      if (_s == 0) {
        ofoStatusState = -1;
        OfoStatus status = OfoStatus.OFO_STATUS_UNKNOWN;
        Objects.requireNonNull(status, "ofoStatus");
        ofoStatusValue = status;
        ofoStatusState = 1;
      }
      return ofoStatusValue;
    }

    public final String getCustomerNote() {
      byte _s = customerNoteState;
      if (_s == -1) throw new IllegalStateException(describeInitCycle());
      if (_s == 0) {
        customerNoteState = -1;
        customerNoteValue = "";
        customerNoteState = 1;
      }
      return customerNoteValue;
    }

    public final ImmutableList<OrderFulfillmentInfo> getStationOrders() {
      byte _s = stationOrdersState;
      if (_s == -1) throw new IllegalStateException(describeInitCycle());
      if (_s == 0) {
        stationOrdersState = -1;
        stationOrdersValue = ImmutableList.copyOf(Collections.emptyList());
        stationOrdersState = 1;
      }
      return stationOrdersValue;
    }

    public final OrderLabel getStoreId() {
      byte _s = storeIdState;
      if (_s == -1) throw new IllegalStateException(describeInitCycle());
      if (_s == 0) {
        storeIdState = -1;
        storeIdValue = defaultStoreId(ImmutableOtterOrderCustomerOrder.this);
        storeIdState = 1;
      }
      return storeIdValue;
    }

    public final OtterOrderCustomerOrder.OfoConfirmation getOfoConfirmationStatus() {
      byte _s = ofoConfirmationStatusState;
      if (_s == -1) throw new IllegalStateException(describeInitCycle());
      if (_s == 0) {
        ofoConfirmationStatusState = -1;
        OtterOrderCustomerOrder.OfoConfirmation status = OtterOrderCustomerOrder.OfoConfirmation.OFO_CONFIRMATION_UNKNOWN;
        Objects.requireNonNull(status, "ofoConfirmationStatus");
        ofoConfirmationStatusValue = status;
        ofoConfirmationStatusState = 1;
      }
      return ofoConfirmationStatusValue;
    }

    public final ZonedDateTime getReferenceTime() {
      byte _s = referenceTimeState;
      if (_s == -1) throw new IllegalStateException(describeInitCycle());
      if (_s == 0) {
        referenceTimeState = -1;
        ZonedDateTime time = ImmutableOtterOrderCustomerOrder.super.getCreatedAt();
        Objects.requireNonNull(time, "referenceTime");
        referenceTimeValue = time;
        referenceTimeState = 1;
      }
      return referenceTimeValue;
    }

    public final String describeInitCycle() {
      List<String> attributes = new ArrayList<>();
      if (ofoSlugState == -1) {
        attributes.add("ofoSlug");
      }
      if (ofoStatusState == -1) {
        attributes.add("ofoStatus");
      }
      if (customerNoteState == -1) {
        attributes.add("customerNote");
      }
      if (stationOrdersState == -1) {
        attributes.add("stationOrders");
      }
      if (storeIdState == -1) {
        attributes.add("storeId");
      }
      if (ofoConfirmationStatusState == -1) {
        attributes.add("ofoConfirmationStatus");
      }
      if (referenceTimeState == -1) {
        attributes.add("referenceTime");
      }
      return "Cannot build OtterOrderCustomerOrder, attribute initializers form cycle " + attributes;
    }
  }

  @Generated(from = "OtterOrderCustomerOrder", generator = "Immutables")
  public static final class OtterOrderCustomerOrderBuilder {
    // Bit 0x1 marks that stationOrders has been given.
    public long initBits;

    public OrderLabel orderId;
    public OrderNote externalOrderId;
    public StringPair externalOrderIdentifier;
    public String ofoSlug;
    public OfoStatus ofoStatus;
    public OtterOrderPickupInfo pickupInfo;
    public ImmutableMap.Builder<String, ZonedDateTime> schedulingInfoBuilder = null;
    public String customerNote;
    public PaymentBreakdown customerPayment;
    public OrderDisplayDefaults customer;
    public ZonedDateTime orderedAt;
    public final ImmutableList.Builder<OrderFulfillmentInfo> stationOrdersBuilder = new ImmutableList.Builder<>();
    public FulfillmentLocation locationState;
    public OrderLabel storeId;
    public OtterOrderCustomerOrder.OfoConfirmation ofoConfirmationStatus;
    public OtterOrderCustomerOrder.ReadinessState readinessState;
    public ZonedDateTime referenceTime;
    public OtterOrderDeliveryLogistics deliveryLogistics;
    public OrderConfirmation confirmationInfo;
    public OtterOrderPrintInfo printInfo;
    public OrderBundle fulfillmentInfo;
    public OtterOrderCustomerOrder.SchedulingType schedulingType;
    public OrderNotes customerItemsContainer;
    public OtterOrderCustomerOrder.HandedOffConfirmation handedOffConfirmationState;
    public OtterOrderCustomerOrder.OfoHandedOffConfirmation ofoHandedOffConfirmationStatus;
    public OrderTimestamps courierArrivalInfo;
    public OrderCancellation cancellationInfo;
    public OrderChannels restaurantOrderTotals;
    public OtterOrderCustomerOrder.FulfillmentMode fulfillmentMode;
    public CustomerRefundApplicationInfo customerRefundApplication;
    public ImmutableList.Builder<MenuEntityReference> customerItemModificationsBuilder = null;
    public GroupOrderDetails groupOrderInfo;
    public ZonedDateTime acceptedAt;

    public OtterOrderCustomerOrderBuilder() {}
  }
}
