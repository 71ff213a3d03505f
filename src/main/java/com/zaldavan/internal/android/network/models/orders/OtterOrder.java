/*
 * Declares an order value whose immutable implementation and Gson type adapters are generated;
 * allParameters puts every accessor in the generated constructor, and copy = false omits the copy
 * methods.
 */
package com.zaldavan.internal.android.network.models.orders;

import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * <pre>
 * Order Details
 * including the last updated time
 * </pre>
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface OtterOrder {

  OtterOrderCustomerOrder getPlacement();

  enum OrderType {
    ORDER_TYPE_UNKNOWN,
    ORDER_TYPE_STANDARD,
    ORDER_TYPE_GROUPED_CATERING,
  }

  OrderType getOrderType();

  ZonedDateTime getCreatedAt();

  ZonedDateTime getUpdatedAt();

  String version();
}
