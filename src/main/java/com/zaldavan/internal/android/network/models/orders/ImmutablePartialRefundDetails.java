package com.zaldavan.internal.android.network.models.orders;

import com.google.common.collect.ImmutableList;
import java.util.Collections;
import java.util.List;
import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(from = "PartialRefundDetails", generator = "Immutables")
public final class ImmutablePartialRefundDetails extends PartialRefundDetails {
  public final ImmutableList<OrderItemSummary> refundItems;

  public ImmutablePartialRefundDetails(PartialRefundDetailsBuilder builder) {
    this.refundItems =
        (builder.initBits & (1L << 0)) != 0
            ? builder.refundItemsBuilder.build()
            : ImmutableList.copyOf(Collections.emptyList());
  }

  @Override
  public List<OrderItemSummary> getItems() {
    return refundItems;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePartialRefundDetails && equalTo((ImmutablePartialRefundDetails) another);
  }

  private boolean equalTo(ImmutablePartialRefundDetails another) {
    return refundItems.equals(another.refundItems);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + refundItems.hashCode();
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PartialRefundDetails");
    helper.omitNullValues();
    helper.add("refundItems", refundItems);
    return helper.toString();
  }

  @Generated(from = "PartialRefundDetails", generator = "Immutables")
  public static final class PartialRefundDetailsBuilder {
    public long initBits;

    public final ImmutableList.Builder<OrderItemSummary> refundItemsBuilder;

    public PartialRefundDetailsBuilder() {
      // Reads a static field of ReadOnlyList; the value is not used.
      com.google.common.collect.UnmodifiableListIterator shared = ImmutableList.of().listIterator();
      refundItemsBuilder = new ImmutableList.Builder<>();
    }
  }
}
