package com.zaldavan.internal.android.network.models.print;

import app.equality.NullSafeEquals;
import app.subscription.SubscriptionHelpers;
import app.tostring.ToStrings;

import org.immutables.value.Generated;

@Generated(from = "GetPrintLayoutResponse", generator = "Immutables")
public final class GetPrintLayoutResponse implements PrintLayoutResponse {
  public final PrintLayout sharedPrintLayout;

  public GetPrintLayoutResponse(Builder builder) {
    this.sharedPrintLayout = builder.sharedPrintLayout;
  }

  @Override
  public final PrintLayout sharedPrintLayout() {
    return sharedPrintLayout;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    return o instanceof GetPrintLayoutResponse
        && NullSafeEquals.equal(sharedPrintLayout, ((GetPrintLayoutResponse) o).sharedPrintLayout);
  }

  @Override
  public final int hashCode() {
    return SubscriptionHelpers.hash(new Object[]{sharedPrintLayout}, 172192, 5381);
  }

  @Override
  public final String toString() {
    ToStrings.ToStringHelper helper = new ToStrings.ToStringHelper("GetPrintLayoutResponse");
    helper.omitNullValues = true;
    helper.add(sharedPrintLayout, "sharedPrintLayout");
    return helper.toString();
  }

  @Generated(from = "GetPrintLayoutResponse", generator = "Immutables")
  public static final class Builder {
    public PrintLayout sharedPrintLayout;
  }
}
