/*
 * Immutable value with generated Gson type adapters, where summary, items and note fall back to
 * empty values when they are not set.
 */
package com.zaldavan.internal.android.network.models.orders;

import java.util.Collections;
import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public abstract class OtterOrderDeliveryLogistics {

  @Value.Default
  public String getSummary() {
    return "";
  }

  @Value.Default
  public List<CourierDelivery> getItems() {
    return Collections.emptyList();
  }

  @Value.Default
  public String getNote() {
    return "";
  }

  /**
   * This has no default, so the generated builder requires it.
   */
  public abstract OrderCustomer getPayment();
}
