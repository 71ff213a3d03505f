package com.zaldavan.otter.mobile.screen.payment.payment;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "PaymentViewModel.ViewState", generator = "Immutables")
public final class ViewStateImpl implements PaymentViewModel.ViewState {
  public final PaymentViewModel.PaymentState state;
  public final PaymentViewModel.PaymentData paymentData;
  public final String paymentRecordId;
  public final String payload;
  public final String paymentMethodType;
  public final String callbackUrl;
  public final String productName;

  /**
   * Constructs a new immutable instance from the given attribute values.
   * @param state The value for the {@code state} attribute
   * @param paymentData The value for the {@code paymentData} attribute
   * @param paymentRecordId The value for the {@code paymentRecordId} attribute
   * @param payload The value for the {@code payload} attribute
   * @param paymentMethodType The value for the {@code paymentMethodType} attribute
   * @param callbackUrl The value for the {@code callbackUrl} attribute
   * @param productName The value for the {@code productName} attribute
   */
  public ViewStateImpl(
          PaymentViewModel.PaymentState state,
          PaymentViewModel.PaymentData paymentData,
          String paymentRecordId,
          String payload,
          String paymentMethodType,
          String callbackUrl,
          String productName) {
    this.state = state;
    this.paymentData = paymentData;
    this.paymentRecordId = paymentRecordId;
    this.payload = payload;
    this.paymentMethodType = paymentMethodType;
    this.callbackUrl = callbackUrl;
    this.productName = productName;
  }

  /**
   * @return The value of the {@code state} attribute
   */
  @Override
  public final PaymentViewModel.PaymentState state() {
    return state;
  }

  /**
   * @return The value of the {@code paymentData} attribute
   */
  @Override
  public final PaymentViewModel.PaymentData getPaymentData() {
    return paymentData;
  }

  /**
   * @return The value of the {@code paymentRecordId} attribute
   */
  @Override
  public final String getPaymentRecordId() {
    return paymentRecordId;
  }

  /**
   * @return The value of the {@code payload} attribute
   */
  @Override
  public final String getPayload() {
    return payload;
  }

  /**
   * @return The value of the {@code paymentMethodType} attribute
   */
  @Override
  public final String getPaymentMethodType() {
    return paymentMethodType;
  }

  /**
   * @return The value of the {@code callbackUrl} attribute
   */
  @Override
  public final String getCallbackUrl() {
    return callbackUrl;
  }

  /**
   * @return The value of the {@code productName} attribute
   */
  @Override
  public final String getProductName() {
    return productName;
  }

  /**
   * This instance is equal to all instances of {@code ViewStateImpl} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ViewStateImpl)) return false;
    ViewStateImpl other = (ViewStateImpl) another;
    return state.equals(other.state)
        && Objects.equals(paymentData, other.paymentData)
        && Objects.equals(paymentRecordId, other.paymentRecordId)
        && Objects.equals(payload, other.payload)
        && Objects.equals(paymentMethodType, other.paymentMethodType)
        && Objects.equals(callbackUrl, other.callbackUrl)
        && Objects.equals(productName, other.productName);
  }

  /**
   * Computes a hash code from attributes: {@code state}, {@code paymentData}, {@code paymentRecordId}, {@code payload}, {@code paymentMethodType}, {@code callbackUrl}, {@code productName}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + state.hashCode();
    h = java.util.Arrays.hashCode(new Object[] {paymentData}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {paymentRecordId}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {payload}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {paymentMethodType}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {callbackUrl}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {productName}) + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code ViewState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ViewState");
    helper.omitNullValues();
    helper.add("state", state);
    helper.add("paymentData", paymentData);
    helper.add("paymentRecordId", paymentRecordId);
    helper.add("payload", payload);
    helper.add("paymentMethodType", paymentMethodType);
    helper.add("callbackUrl", callbackUrl);
    helper.add("productName", productName);
    return helper.toString();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "PaymentViewModel.ViewState", generator = "Immutables")
  public static final class Builder {

    private static final long INIT_BIT_STATE = 0x1L;
    public long initBits = 0x1L;

    public PaymentViewModel.PaymentState state;
    public PaymentViewModel.PaymentData paymentData;
    public String paymentRecordId;
    public String payload;
    public String paymentMethodType;
    public String callbackUrl;
    public String productName;
    /** Set with the created order's entity; the view state does not carry them. */
    public String entityId;
    public String entityType;

    public Builder() {
    }

    /**
     * Builds a new {@link ViewStateImpl ViewStateImpl}.
     * @return An immutable instance of ViewState
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public final ViewStateImpl build() {
      if (initBits != 0L) {
        List<String> attributes = new ArrayList<>();
        if ((initBits & INIT_BIT_STATE) != 0L) attributes.add("state");
        throw new IllegalStateException(
            "Cannot build ViewState, some of required attributes are not set " + attributes);
      }
      return new ViewStateImpl(state, paymentData, paymentRecordId, payload, paymentMethodType, callbackUrl, productName);
    }

    public final Builder state(PaymentViewModel.PaymentState state) {
      setState(state);
      return this;
    }

    public final Builder paymentData(PaymentViewModel.PaymentData paymentData) {
      this.paymentData = Objects.requireNonNull(paymentData, "paymentData");
      return this;
    }

    public final Builder entityId(String entityId) {
      this.entityId = entityId;
      return this;
    }

    public final Builder entityType(String entityType) {
      this.entityType = entityType;
      return this;
    }

    public final void setState(PaymentViewModel.PaymentState state) {
      Objects.requireNonNull(state, "state");
      this.state = state;
      initBits &= ~INIT_BIT_STATE;
    }
  }
}
