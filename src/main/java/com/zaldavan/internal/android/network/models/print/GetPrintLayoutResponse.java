package com.zaldavan.internal.android.network.models.print;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "GetPrintLayoutResponse", generator = "Immutables")
public final class GetPrintLayoutResponse implements PrintLayoutResponse {
  public final ImmutablePrintLayout sharedPrintLayout;

  public GetPrintLayoutResponse(Builder builder) {
    this.sharedPrintLayout = builder.sharedPrintLayout;
  }

  @Override
  public final ImmutablePrintLayout printLayout() {
    return sharedPrintLayout;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    return o instanceof GetPrintLayoutResponse
        && Objects.equals(sharedPrintLayout, ((GetPrintLayoutResponse) o).sharedPrintLayout);
  }

  @Override
  public final int hashCode() {
    return java.util.Arrays.hashCode(new Object[]{sharedPrintLayout}) + 172192 + 5381;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("GetPrintLayoutResponse");
    helper.omitNullValues();
    helper.add("sharedPrintLayout", sharedPrintLayout);
    return helper.toString();
  }

  @Generated(from = "GetPrintLayoutResponse", generator = "Immutables")
  public static final class Builder {
    public ImmutablePrintLayout sharedPrintLayout;
  }
}
