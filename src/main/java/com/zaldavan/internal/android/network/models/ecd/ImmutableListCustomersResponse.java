package com.zaldavan.internal.android.network.models.ecd;

import com.google.common.collect.ImmutableList;

import org.immutables.value.Generated;

@Generated(from = "ListCustomersResponse", generator = "Immutables")
public final class ImmutableListCustomersResponse implements ListCustomersResponse {
  public final int totalCount;
  public final ImmutableList customers;

  public ImmutableListCustomersResponse(ImmutableListCustomersResponse.Builder builder) {
    this.totalCount = builder.totalCount;
    this.customers = builder.customers.build();
  }

  @Override
  public final int totalCount() {
    return totalCount;
  }

  @Override
  public final ImmutableList customers() {
    return customers;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableListCustomersResponse
        && equalTo(0, (ImmutableListCustomersResponse) another);
  }

  private boolean equalTo(int synthetic, ImmutableListCustomersResponse another) {
    return totalCount == another.totalCount
        && customers.equals(another.customers);
  }

  @Override
  public final int hashCode() {
    int h = totalCount + 172192 + 5381;
    return customers.hashCode() + (h << 5) + h;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("ListCustomersResponse");
    helper.omitNullValues();
    helper.add("totalCount", totalCount);
    helper.add("customers", customers);
    return helper.toString();
  }

  @Generated(from = "ListCustomersResponse", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x1L;

    public int totalCount;
    public final com.google.common.collect.ImmutableList.Builder<EcdCustomer> customers;

    public Builder() {
      // reading the static field initializes the list class first
      com.google.common.collect.UnmodifiableListIterator initTrigger = com.google.common.collect.ImmutableList.of().listIterator();
      customers = new com.google.common.collect.ImmutableList.Builder<>();
    }
  }
}
