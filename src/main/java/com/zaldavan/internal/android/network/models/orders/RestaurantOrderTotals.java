package com.zaldavan.internal.android.network.models.orders;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
    from = "RestaurantOrderTotals",
    generator = "Immutables"
)
public final class RestaurantOrderTotals implements OrderChannels {
  public final ItemSummary subtotal;
  public final ItemSummary discounts;
  public final ItemSummary totalPartnerCharges;
  public final ItemSummary payout;
  public final ItemSummary total;
  public final ItemSummary tips;
  public final ItemSummary tax;

  public RestaurantOrderTotals(RestaurantOrderTotals.Builder builder) {
    this.subtotal = builder.subtotal;
    this.discounts = builder.discounts;
    this.totalPartnerCharges = builder.totalPartnerCharges;
    this.payout = builder.payout;
    this.total = builder.total;
    this.tips = builder.tips;
    this.tax = builder.tax;
  }

  @Override
  public final ItemSummary getPickup() {
    return payout;
  }

  @Override
  public final ItemSummary getDelivery() {
    return tips;
  }

  @Override
  public final ItemSummary getDineIn() {
    return total;
  }

  @Override
  public final ItemSummary getCurbside() {
    return tax;
  }

  @Override
  public final ItemSummary getDrive() {
    return totalPartnerCharges;
  }

  @Override
  public final ItemSummary getCatering() {
    return subtotal;
  }

  @Override
  public final ItemSummary getOther() {
    return discounts;
  }

  /**
   * This instance is equal to all instances of {@code RestaurantOrderTotals} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof RestaurantOrderTotals
        && equalTo((RestaurantOrderTotals) another);
  }

  private boolean equalTo(RestaurantOrderTotals another) {
    return Objects.equals(subtotal, another.subtotal)
        && Objects.equals(discounts, another.discounts)
        && Objects.equals(totalPartnerCharges, another.totalPartnerCharges)
        && Objects.equals(payout, another.payout)
        && Objects.equals(total, another.total)
        && Objects.equals(tips, another.tips)
        && Objects.equals(tax, another.tax);
  }

  /**
   * Computes a hash code from attributes: {@code subtotal}, {@code discounts}, {@code totalPartnerCharges}, {@code payout}, {@code total}, {@code tips}, {@code tax}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    // Each step folds the next attribute into the running hash h.
    int h = 5381;
    h = java.util.Arrays.hashCode(new Object[] {subtotal}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {discounts}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {totalPartnerCharges}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {payout}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {total}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {tips}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {tax}) + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code RestaurantOrderTotals} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("RestaurantOrderTotals");
    helper.omitNullValues();
    helper.add("subtotal", subtotal);
    helper.add("discounts", discounts);
    helper.add("totalPartnerCharges", totalPartnerCharges);
    helper.add("payout", payout);
    helper.add("total", total);
    helper.add("tips", tips);
    helper.add("tax", tax);
    return helper.toString();
  }

  /**
   * Collects the attribute values passed to the {@link RestaurantOrderTotals} constructor.
   */
  @Generated(
      from = "RestaurantOrderTotals",
      generator = "Immutables"
  )
  public static final class Builder {
    public ItemSummary subtotal;
    public ItemSummary discounts;
    public ItemSummary totalPartnerCharges;
    public ItemSummary payout;
    public ItemSummary total;
    public ItemSummary tips;
    public ItemSummary tax;
  }
}
