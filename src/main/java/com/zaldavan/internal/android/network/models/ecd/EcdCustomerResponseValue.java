package com.zaldavan.internal.android.network.models.ecd;

import org.immutables.value.Generated;

@Generated(from = "FindEcdCustomerResponse", generator = "Immutables")
public final class EcdCustomerResponseValue implements FindEcdCustomerResponse {
  public final EcdCustomer customer;

  public EcdCustomerResponseValue(FindEcdCustomerResponseBuilder builder) {
    this.customer = builder.customer;
  }

  /**
   * @return The value of the {@code customer} attribute
   */
  @Override
  public EcdCustomer getCustomer() {
    return customer;
  }

  /**
   * This instance is equal to all instances of {@code EcdCustomerResponseValue} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof EcdCustomerResponseValue
        && equalTo((EcdCustomerResponseValue) another);
  }

  private boolean equalTo(EcdCustomerResponseValue another) {
    return customer.equals(another.customer);
  }

  /**
   * Computes a hash code from attributes: {@code customer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + customer.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FindEcdCustomerResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("FindEcdCustomerResponse");
    helper.omitNullValues();
    helper.add("customer", customer);
    return helper.toString();
  }

  /**
   * Builds instances of type {@link EcdCustomerResponseValue FindEcdCustomerResponse}.
   */
  @Generated(from = "FindEcdCustomerResponse", generator = "Immutables")
  public static final class FindEcdCustomerResponseBuilder {
    public long initBits = 0x1L;

    public EcdCustomer customer;
  }
}
