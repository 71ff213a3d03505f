package com.zaldavan.internal.android.network.models.ecd;

import app.hashing.Utils;

import org.immutables.value.Generated;

@Generated(
    from = "ProductEligibility",
    generator = "Immutables")
public final class ImmutableProductEligibility
    implements ProductEligibility {
  public final EcdProductType productType;
  public final boolean isEligible;

  public ImmutableProductEligibility(ImmutableProductEligibility.Builder builder) {
    this.productType = builder.productType;
    this.isEligible = builder.isEligible;
  }

  @Override
  public final EcdProductType productType() {
    return productType;
  }

  @Override
  public final boolean isEligible() {
    return isEligible;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableProductEligibility
        && equalTo(0, (ImmutableProductEligibility) another);
  }

  private boolean equalTo(
      int synthetic, ImmutableProductEligibility another) {
    return productType.equals(another.productType)
        && isEligible == another.isEligible;
  }

  @Override
  public final int hashCode() {
    int h = productType.hashCode() + 172192 + 5381;
    return Utils.combine(isEligible, h << 5, h);
  }

  @Override
  public final String toString() {
    gw.k_2.a_2 helper = new gw.k_2.a_2("ProductEligibility");
    helper.d = true;
    helper.c(productType, "productType");
    helper.e("isEligible", isEligible);
    return helper.toString();
  }

  @Generated(from = "ProductEligibility", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x3L;

    public EcdProductType productType;
    public boolean isEligible;
  }
}
