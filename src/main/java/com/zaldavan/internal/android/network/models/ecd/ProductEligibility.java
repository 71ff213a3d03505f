package com.zaldavan.internal.android.network.models.ecd;

/** The abstract value type that ImmutableProductEligibility implements: a product type and whether the store may have it. */
public interface ProductEligibility {
  EcdProductType productType();

  boolean isEligible();
}
