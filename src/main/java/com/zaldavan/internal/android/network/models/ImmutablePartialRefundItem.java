package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;
import java.util.Objects;

/** An immutable implementation of {@link PartialRefundItem}. */
@Generated(from = "ReceiptRequest", generator = "Immutables")
public final class ImmutablePartialRefundItem implements Pickup {
  public final String paymentRecordId;
  public final String receiptId;
  public final String email;

  public ImmutablePartialRefundItem(
      String paymentRecordId,
      String receiptId,
      String email) {
    this.paymentRecordId = paymentRecordId;
    this.receiptId = receiptId;
    this.email = email;
  }

  @Override
  public final String getSecret() {
    return receiptId;
  }

  @Override
  public final String getId() {
    return paymentRecordId;
  }

  @Override
  public final String getHash() {
    return email;
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePartialRefundItem} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePartialRefundItem
        && equalTo((ImmutablePartialRefundItem) another);
  }

  private boolean equalTo(ImmutablePartialRefundItem another) {
    return paymentRecordId.equals(another.paymentRecordId)
        && Objects.equals(receiptId, another.receiptId)
        && Objects.equals(email, another.email);
  }

  /**
   * Computes a hash code from attributes: {@code paymentRecordId}, {@code receiptId}, {@code email}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = paymentRecordId.hashCode() + 172192 + 5381;
    h = java.util.Arrays.hashCode(new Object[]{receiptId}) + (h << 5) + h;
    return java.util.Arrays.hashCode(new Object[]{email}) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code ReceiptRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ReceiptRequest");
    helper.omitNullValues();
    helper.add("paymentRecordId", paymentRecordId);
    return helper.toString();
  }
}
