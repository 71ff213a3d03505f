package com.zaldavan.internal.android.network.models.print;

import java.util.List;
import org.immutables.value.Generated;

@Generated(
    from = "UpdatePrintLayoutRequest",
    generator = "Immutables"
)
public final class UpdatePrintLayoutRequest implements PrintLayoutConfig {
  public final iw.d0_2<String> storeIds;
  public final AbstractPrintLayout printLayout;

  public UpdatePrintLayoutRequest(
      List<String> storeIds,
      PrintLayout printLayout) {
    this.storeIds = iw.d0_2.k(storeIds);
    this.printLayout = printLayout;
  }

  public UpdatePrintLayoutRequest(UpdatePrintLayoutRequest.UpdatePrintLayoutRequestBuilder builder) {
    this.storeIds = builder.storeIdsBuilder.f();
    this.printLayout = builder.printLayout;
  }

  /**
   * @return The value of the {@code storeIds} attribute
   */
  @Override
  public final iw.d0_2<String> getLayouts() {
    return storeIds;
  }

  /**
   * @return The value of the {@code printLayout} attribute
   */
  @Override
  public final AbstractPrintLayout getPrintLayout() {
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
    gw.k_2.a_2 toStringHelper = new gw.k_2.a_2("UpdatePrintLayoutRequest");
    toStringHelper.d = true;
    toStringHelper.c(storeIds, "storeIds");
    toStringHelper.c(printLayout, "printLayout");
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

    public final iw.d0_2.a_2<String> storeIdsBuilder;
    public AbstractPrintLayout printLayout;

    public UpdatePrintLayoutRequestBuilder() {
      storeIdsBuilder = new iw.d0_2.a_2<>();
    }
  }
}
