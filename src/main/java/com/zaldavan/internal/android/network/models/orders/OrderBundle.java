/*
 * Immutables generates an immutable value class and Gson type adapters from this interface.
 * allParameters makes every accessor a constructor parameter, and copy = false drops the with-copy
 * methods.
 */
package com.zaldavan.internal.android.network.models.orders;

import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * The expected fields for a Bundle.
 */

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface OrderBundle {

  ZonedDateTime getCreatedAt();
  
  Timestamped getCustomer();

  OtterOrderPickUp getPaymentInfo();

  OrderReference getOrderReference();

  OrderTimestamp getDeliveryInfo();
}
