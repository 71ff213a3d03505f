package com.zaldavan.internal.android.network.models.orders;

import org.immutables.value.Generated;

/**
 * Order refund approve request
 */
@Generated(from = "OtterOrderRefundApproveRequest", generator = "Immutables")
public final class OtterOrderRefundApproveRequest implements OrderPlaceholder {

  /**
   * This instance is equal to all instances of {@code OtterOrderRefundApproveRequest}.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof OtterOrderRefundApproveRequest;
  }

  /**
   * Returns a constant hash code value.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    return -634679480;
  }

  /**
   * Prints the immutable value {@code OtterOrderRefundApproveRequest}.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    return "OtterOrderRefundApproveRequest{}";
  }
}
