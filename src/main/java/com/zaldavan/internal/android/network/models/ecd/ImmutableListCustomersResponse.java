package com.zaldavan.internal.android.network.models.ecd;

import app.collections.HashUtil;
import collect.view.p1_2;

import org.immutables.value.Generated;

@Generated(from = "ListCustomersResponse", generator = "Immutables")
public final class ImmutableListCustomersResponse implements ListCustomersResponse {
  public final int totalCount;
  public final p1_2 customers;

  public ImmutableListCustomersResponse(ImmutableListCustomersResponse.Builder builder) {
    this.totalCount = builder.totalCount;
    this.customers = builder.customers.f();
  }

  @Override
  public final int totalCount() {
    return totalCount;
  }

  @Override
  public final p1_2 customers() {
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
    return HashUtil.combine(customers, h << 5, h);
  }

  @Override
  public final String toString() {
    gw.k_2.a_2 helper = new gw.k_2.a_2("ListCustomersResponse");
    helper.d = true;
    helper.a(totalCount, "totalCount");
    helper.c(customers, "customers");
    return helper.toString();
  }

  @Generated(from = "ListCustomersResponse", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x1L;

    public int totalCount;
    public final iw.d0_2.a_2<EcdCustomer> customers;

    public Builder() {
      // reading the static field initializes the list class first
      iw.d0_2.b_2 initTrigger = iw.d0_2.b;
      customers = new iw.d0_2.a_2<>();
    }
  }
}
