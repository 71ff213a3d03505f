package com.zaldavan.otter.mobile.screen.payment.payment;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "PaymentViewModel.LoadPaymentDataRequest", generator = "Immutables")
public final class LoadPaymentDataRequestImpl extends PaymentViewModel.LoadPaymentDataRequest {
  public final String entityId;
  public final String entityType;
  public final String paymentTypeValue;
  public final String paymentType;
  public final String couponCode;
  public final String memo;

  public LoadPaymentDataRequestImpl(
      String entityId,
      String entityType,
      String paymentTypeValue,
      String paymentType,
      String couponCode,
      String memo) {
    this.entityId = entityId;
    this.entityType = entityType;
    this.paymentTypeValue = paymentTypeValue;
    this.paymentType = paymentType;
    this.couponCode = couponCode;
    this.memo = memo;
  }

  /**
   * @return The value of the {@code entityId} attribute
   */
  @Override
  public final String getEntityId() {
    return entityId;
  }

  /**
   * @return The value of the {@code entityType} attribute
   */
  @Override
  public final String getEntityType() {
    return entityType;
  }

  /**
   * @return The value of the {@code paymentTypeValue} attribute
   */
  @Override
  public final String getPaymentTypeValue() {
    return paymentTypeValue;
  }

  /**
   * @return The value of the {@code paymentType} attribute
   */
  @Override
  public final String getPaymentType() {
    return paymentType;
  }

  /**
   * @return The value of the {@code couponCode} attribute
   */
  @Override
  public final String getCouponCode() {
    return couponCode;
  }

  /**
   * @return The value of the {@code memo} attribute
   */
  @Override
  public final String getMemo() {
    return memo;
  }

  /**
   * This instance is equal to all instances of {@code LoadPaymentDataRequestImpl} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof LoadPaymentDataRequestImpl)) return false;
    LoadPaymentDataRequestImpl other = (LoadPaymentDataRequestImpl) another;
    return entityId.equals(other.entityId)
        && entityType.equals(other.entityType)
        && paymentTypeValue.equals(other.paymentTypeValue)
        && paymentType.equals(other.paymentType)
        && couponCode.equals(other.couponCode)
        && memo.equals(other.memo);
  }

  /**
   * Computes a hash code from attributes: {@code entityId}, {@code entityType}, {@code paymentTypeValue}, {@code paymentType}, {@code couponCode}, {@code memo}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + entityId.hashCode();
    h += (h << 5) + entityType.hashCode();
    h += (h << 5) + paymentTypeValue.hashCode();
    h += (h << 5) + paymentType.hashCode();
    h += (h << 5) + couponCode.hashCode();
    h += (h << 5) + memo.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code LoadPaymentDataRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("LoadPaymentDataRequest");
    helper.omitNullValues();
    helper.add("entityId", entityId);
    helper.add("entityType", entityType);
    helper.add("paymentTypeValue", paymentTypeValue);
    helper.add("paymentType", paymentType);
    helper.add("couponCode", couponCode);
    helper.add("memo", memo);
    return helper.toString();
  }
}
