package com.zaldavan.internal.android.network.models.orders;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(from = "MoneyView", generator = "Immutables")
public final class MoneyView implements ItemSummary {

  public final PriceInfo amount;
  public final String translationKey;
  public final String translationFallback;

  public MoneyView(MoneyViewBuilder builder) {
    this.amount = builder.amount;
    this.translationKey = builder.translationKey;
    this.translationFallback = builder.translationFallback;
  }

  @Override
  public String getName() {
    return translationFallback;
  }

  @Override
  public PriceInfo getPrice() {
    return amount;
  }

  @Override
  public String getDescription() {
    return translationKey;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof MoneyView
        && equalTo((MoneyView) another);
  }

  private boolean equalTo(MoneyView another) {
    return amount.equals(another.amount)
        && translationKey.equals(another.translationKey)
        && translationFallback.equals(another.translationFallback);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + amount.hashCode();
    h += (h << 5) + translationKey.hashCode();
    h += (h << 5) + translationFallback.hashCode();
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("MoneyView");
    helper.omitNullValues();
    helper.add("amount", amount);
    helper.add("translationKey", translationKey);
    helper.add("translationFallback", translationFallback);
    return helper.toString();
  }

  @Generated(from = "MoneyView", generator = "Immutables")
  public static final class MoneyViewBuilder {
    public long initBits = 0x7L;

    public PriceInfo amount;
    public String translationKey;
    public String translationFallback;

    public MoneyViewBuilder() {
    }
  }
}
