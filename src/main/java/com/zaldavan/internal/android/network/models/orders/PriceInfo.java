package com.zaldavan.internal.android.network.models.orders;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Default methods act as attribute defaults here, so an unset price has an empty currency code, a
 * zero amount and a zero discount.
 */
@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true, defaultAsDefault = true)
public interface PriceInfo {
  default String getCurrencyCode() {
    return "";
  }

  default int getAmount() {
    return 0;
  }

  default int getDiscount() {
    return 0;
  }
}
