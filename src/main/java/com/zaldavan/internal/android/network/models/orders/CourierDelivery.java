/*
 * Holds one courier delivery as an immutable value: courier identity, request details, drop-off
 * time, note, tracking id, and separate status enums for the delivery request and for the courier.
 * Immutables generates the implementation and a Gson adapter.
 */
package com.zaldavan.internal.android.network.models.orders;

import java.time.ZonedDateTime;
import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Every accessor becomes a constructor parameter in declaration order, and copy = false drops the
 * with-methods.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface CourierDelivery {

  public enum RequestStatus {
    REQUEST_PENDING,
    REQUEST_AWAITING_DISPOSITION,
    REQUEST_IMPLICITLY_ACCEPTED,
    REQUEST_ACCEPTED,
    REQUEST_FAILED,
    REQUEST_DECLINED,
    REQUEST_CANCELED,
    REQUEST_SHOULD_SEND,
    REQUEST_SHOULD_CANCEL,
  }

  public enum CourierStatus {
    COURIER_PENDING,
    COURIER_ASSIGNED,
    COURIER_CHECKED_IN,
    COURIER_EN_ROUTE_TO_DROPOFF,
    COURIER_DROPPED_OFF,
    COURIER_NOT_DROPPED_OFF,
    COURIER_NOT_AVAILABLE,
    COURIER_ARRIVED_AT_PICKUP,
  }

  public OrderLabel getCourier();

  public DisplayIdentifier getCourierInfo();

  public OrderDisplayDefaults getRequestDetails();

  public CourierStatus getCourierStatus();

  public ZonedDateTime getDropoffTime();

  public RequestStatus getRequestStatus();

  public String getCourierNote();

  public String getTrackingId();
}
