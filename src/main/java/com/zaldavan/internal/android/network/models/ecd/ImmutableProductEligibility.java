package com.zaldavan.internal.android.network.models.ecd;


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
    return Boolean.hashCode(isEligible) + (h << 5) + h;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("ProductEligibility");
    helper.omitNullValues();
    helper.add("productType", productType);
    helper.add("isEligible", isEligible);
    return helper.toString();
  }

  @Generated(from = "ProductEligibility", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x3L;

    public EcdProductType productType;
    public boolean isEligible;
  }
}
