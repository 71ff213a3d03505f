/*
 * Describes one order line for display: a required name, a currency and price that may be null,
 * and defaults of quantity 0, not a modifier, and cost shown.
 */
package app.order.customer;

import android.icu.math.BigDecimal;
import android.icu.util.Currency;

import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(defaultAsDefault = true)
public interface CustomerItemModel {

  String name();

  default int getQuantity() {
    return 0;
  }

  Currency getCurrency();

  BigDecimal getPrice();

  default boolean isModifier() {
    return false;
  }

  default boolean showCost() {
    return true;
  }
}
