package com.zaldavan.internal.android.network.models.print;

import java.util.Collections;
import java.util.List;

import com.google.common.collect.ImmutableList;
import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(
    from = "ByPaymentId",
    generator = "Immutables"
)
public final class ImmutableByPaymentId extends StringListConfig {
  public final ImmutableList<String> paymentIds;

  public ImmutableByPaymentId(ImmutableByPaymentId.Builder builder) {
    if ((builder._optionalBits & 0x1L) != 0) {
      this.paymentIds = builder.paymentIds.build();
    } else {
      this.paymentIds = ImmutableList.copyOf(Collections.emptyList());
    }
  }

  @Override
  public final List<String> getItems() {
    return paymentIds;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableByPaymentId
        && equalTo((ImmutableByPaymentId) another);
  }

  private boolean equalTo(ImmutableByPaymentId another) {
    return paymentIds.equals(another.paymentIds);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + paymentIds.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ByPaymentId");
    helper.omitNullValues();
    helper.add("paymentIds", paymentIds);
    return helper.toString();
  }


@Generated(
    from = "ByPaymentId",
    generator = "Immutables"
)
public static final class Builder {
  public long _optionalBits;

  public final ImmutableList.Builder<String> paymentIds = new ImmutableList.Builder<>();
}
}
