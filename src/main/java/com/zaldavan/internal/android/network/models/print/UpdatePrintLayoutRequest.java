package com.zaldavan.internal.android.network.models.print;

import java.util.List;
import org.immutables.value.Generated;

@Generated(
    from = "UpdatePrintLayoutRequest",
    generator = "Immutables"
)
public final class UpdatePrintLayoutRequest implements PrintLayoutConfig {
  public final com.google.common.collect.ImmutableList<String> storeIds;
  public final PrintLayout printLayout;

  public UpdatePrintLayoutRequest(
      List<String> storeIds,
      ImmutablePrintLayout printLayout) {
    this.storeIds = com.google.common.collect.ImmutableList.copyOf(storeIds);
    this.printLayout = printLayout;
  }

  public UpdatePrintLayoutRequest(UpdatePrintLayoutRequest.UpdatePrintLayoutRequestBuilder builder) {
    this.storeIds = builder.storeIdsBuilder.build();
    this.printLayout = builder.printLayout;
  }

  /**
   * @return The value of the {@code storeIds} attribute
   */
  @Override
  public final com.google.common.collect.ImmutableList<String> getLayouts() {
    return storeIds;
  }

  /**
   * @return The value of the {@code printLayout} attribute
   */
  @Override
  public final PrintLayout getPrintLayout() {
    return printLayout;
  }

  /**
   * This instance is equal to all instances of {@code UpdatePrintLayoutRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @java.lang.Override
  public final boolean equals(java.lang.Object another) {
    if (this == another) return true;
    return another instanceof UpdatePrintLayoutRequest
        && equalTo((UpdatePrintLayoutRequest) another);
  }

  private boolean equalTo(UpdatePrintLayoutRequest another) {
    return storeIds.equals(another.storeIds)
        && printLayout.equals(another.printLayout);
  }

  /**
   * Computes a hash code from attributes: {@code storeIds}, {@code printLayout}.
   * @return hashCode value
   */
  @java.lang.Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + storeIds.hashCode();
    h += (h << 5) + printLayout.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdatePrintLayoutRequest} with attribute values.
   * @return A string representation of the value
   */
  @java.lang.Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper toStringHelper = com.google.common.base.MoreObjects.toStringHelper("UpdatePrintLayoutRequest");
    toStringHelper.omitNullValues();
    toStringHelper.add("storeIds", storeIds);
    toStringHelper.add("printLayout", printLayout);
    return toStringHelper.toString();
  }

  /**
   * Collects attribute values for {@link UpdatePrintLayoutRequest UpdatePrintLayoutRequest}.
   */
  @Generated(
      from = "UpdatePrintLayoutRequest",
      generator = "Immutables"
  )
  public static final class UpdatePrintLayoutRequestBuilder {
    public long initBits = 0x1L;

    public final com.google.common.collect.ImmutableList.Builder<String> storeIdsBuilder;
    public PrintLayout printLayout;

    public UpdatePrintLayoutRequestBuilder() {
      storeIdsBuilder = new com.google.common.collect.ImmutableList.Builder<>();
    }
  }
}
