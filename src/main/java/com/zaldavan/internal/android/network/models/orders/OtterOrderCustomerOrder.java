/*
 * Defines an immutable order record; the Immutables processor generates its implementation, and
 * @Gson.TypeAdapters adds Gson type adapters for it. Each abstract accessor is a value the
 * generated builder must be given. Each @Value.Default method supplies a fallback that is used
 * when that value is left unset. Because of copy = false, no with-style copy methods are
 * generated, so a changed order has to be built again from scratch.
 */
package com.zaldavan.internal.android.network.models.orders;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.List;
import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(defaultAsDefault = true)
public abstract class OtterOrderCustomerOrder {
  /**
   * The generated code evaluates this default when an order is built without a creation time. The
   * result therefore reflects the moment of construction and the device's time zone, not a fixed
   * value.
   */
  @Value.Default
  public ZonedDateTime getCreatedAt() {
    return ZonedDateTime.now(ZoneId.systemDefault());
  }

  @Value.Default
  public List<OrderFulfillmentInfo> getItems() {
    return Collections.emptyList();
  }

  @Value.Default
  public OrderLabel getFulfillment() {
    // Each order built without a fulfillment value gets its own new instance of the generated
    // identifier type.
    return new ImmutableOtterOrderIdentifierId();
  }

  @Value.Default
  public String getCustomerNote() {
    return "";
  }

  public enum HandedOffConfirmation {
    HANDED_OFF_CONFIRMATION_PENDING,
    HANDED_OFF_CONFIRMATION_NOT_NEEDED,
    HANDED_OFF_CONFIRMATION_CONFIRMED,
    HANDED_OFF_CONFIRMATION_CONFIRM_ERROR,
  }

  /**
   * There is no default here, so building an order without this confirmation fails.
   */
  public abstract HandedOffConfirmation getHandedOffConfirmation();

  public enum OfoConfirmation {
    OFO_CONFIRMATION_UNKNOWN,
    OFO_CONFIRMATION_NEEDED,
    OFO_CONFIRMATION_NEEDED_LATER,
    OFO_CONFIRMATION_NOT_NEEDED,
    OFO_CONFIRMATION_CONFIRMED,
  }

  /**
   * Falls back to UNKNOWN, so an order without this field still builds.
   */
  @Value.Default
  public OfoConfirmation getOfoConfirmation() {
    return OfoConfirmation.OFO_CONFIRMATION_UNKNOWN;
  }

  public enum OfoHandedOffConfirmation {
    OFO_HANDED_OFF_CONFIRMATION_UNKNOWN,
    OFO_HANDED_OFF_CONFIRMATION_NEEDED,
    OFO_HANDED_OFF_CONFIRMATION_NOT_NEEDED,
    OFO_HANDED_OFF_CONFIRMATION_CONFIRMED,
  }

  /**
   * This is required like getHandedOffConfirmation; only the OFO confirmation above has a
   * fallback.
   */
  public abstract OfoHandedOffConfirmation getOfoHandedOffConfirmation();

  @Value.Default
  public String getLabel() {
    return "";
  }

  @Value.Default
  public OfoStatus getOfoStatus() {
    return OfoStatus.OFO_STATUS_UNKNOWN;
  }

  public abstract OtterOrderDeliveryLogistics getRestaurant();

  public abstract OrderDisplayDefaults getStatus();

  public abstract OrderNotes getCourier();

  public abstract OrderNote getStation();

  public abstract FulfillmentLocation getLocationState();

  public abstract OrderLabel getDelivery();

  public abstract OrderTimestamps getRefundPolicy();

  public abstract OrderCancellation getCustomer();

  public abstract OrderConfirmation getContact();

  public abstract CustomerRefundApplicationInfo getAnnouncement();

  public abstract ZonedDateTime getUpdatedAt();

  public abstract ZonedDateTime getDeliveryTime();

  public abstract SchedulingType getSchedulingType();

  public abstract FulfillmentMode getItemsContainer();

  public abstract ImmutableMap getPricing();

  public abstract PaymentBreakdown getPayment();

  public abstract GroupOrderDetails getTiming();

  public abstract OrderChannels getSchedule();

  public abstract OrderBundle getEvents();

  public abstract ImmutableList<MenuEntityReference> getTotal();

  public abstract StringPair getLocation();

  public abstract OtterOrderPrintInfo getPromotions();

  public abstract OtterOrderPickupInfo getFees();

  public enum FulfillmentMode {
    FULFILLMENT_MODE_UNKNOWN,
    FULFILLMENT_MODE_OFO_DELIVERY,
    FULFILLMENT_MODE_RESTAURANT_DELIVERY,
    FULFILLMENT_MODE_PICKUP,
    FULFILLMENT_MODE_DINE_IN,
  }

  public enum SchedulingType {
    SCHEDULING_UNKNOWN,
    SCHEDULING_ASAP,
    SCHEDULING_FIXED_TIME,
  }

  public enum ReadinessState {
    READINESS_PENDING,
    READINESS_READY,
    READINESS_ERROR,
    READINESS_SCHEDULED,
  }

  /**
   * Readiness has no default, so an order built without it fails.
   */
  public abstract ReadinessState getReadiness();
}
