package com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus;

import java.util.Arrays;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "OrderPaymentStatusViewModel.ViewState",
            generator = "Immutables")
public final class ImmutableViewState implements OrderPaymentStatusViewModel.ViewState {
  public final String orderId;
  public final OrderPaymentStatusViewModel.State state;
  public final String paymentType;
  public final String paymentTypeValue;
  public final String productName;
  public final String callbackUrl;
  public final int successCountDown;


  public ImmutableViewState(String orderId, OrderPaymentStatusViewModel.State state, String paymentType, String paymentTypeValue, String productName, String callbackUrl, int successCountDown) {
    Objects.requireNonNull(orderId, "orderId");
    this.orderId = orderId;
    Objects.requireNonNull(state, "state");
    this.state = state;
    Objects.requireNonNull(paymentType, "paymentType");
    this.paymentType = paymentType;
    Objects.requireNonNull(paymentTypeValue, "paymentTypeValue");
    this.paymentTypeValue = paymentTypeValue;
    this.productName = productName;
    this.callbackUrl = callbackUrl;
    this.successCountDown = successCountDown;
  }

  // Copies the values without null checks; the trailing int only tells this constructor apart.
  public ImmutableViewState(String orderId, OrderPaymentStatusViewModel.State state, String paymentType, String paymentTypeValue, String productName, String callbackUrl, int successCountDown, int marker) {
    this.orderId = orderId;
    this.state = state;
    this.paymentType = paymentType;
    this.paymentTypeValue = paymentTypeValue;
    this.productName = productName;
    this.callbackUrl = callbackUrl;
    this.successCountDown = successCountDown;
  }

  /**
   * @return The value of the {@code orderId} attribute
   */
  @Override
  public final String getOrderId() {
    return orderId;
  }

  /**
   * @return The value of the {@code state} attribute
   */
  @Override
  public final OrderPaymentStatusViewModel.State state() {
    return state;
  }

  /**
   * @return The value of the {@code paymentType} attribute
   */
  @Override
  public final String getPaymentType() {
    return paymentType;
  }

  /**
   * @return The value of the {@code paymentTypeValue} attribute
   */
  @Override
  public final String getPaymentTypeValue() {
    return paymentTypeValue;
  }

  /**
   * @return The value of the {@code productName} attribute
   */
  @Override
  public final String getProductName() {
    return productName;
  }

  /**
   * @return The value of the {@code callbackUrl} attribute
   */
  @Override
  public final String getCallbackUrl() {
    return callbackUrl;
  }

  /**
   * @return The value of the {@code successCountDown} attribute
   */
  @Override
  public final int getSuccessCountDown() {
    return successCountDown;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OrderPaymentStatusViewModel.ViewState#state() state} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for state
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableViewState withState(OrderPaymentStatusViewModel.State value) {
    if (this.state == value) return this;
    return new ImmutableViewState(this.orderId, value, this.paymentType, this.paymentTypeValue, this.productName, this.callbackUrl, this.successCountDown, 0);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableViewState} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableViewState
        && equalTo(0, (ImmutableViewState) another);
  }

  private boolean equalTo(int synthetic, ImmutableViewState another) {
    return orderId.equals(another.orderId)
        && state.equals(another.state)
        && paymentType.equals(another.paymentType)
        && paymentTypeValue.equals(another.paymentTypeValue)
        && Objects.equals(productName, another.productName)
        && Objects.equals(callbackUrl, another.callbackUrl)
        && successCountDown == another.successCountDown;
  }

  /**
   * Computes a hash code from attributes: {@code orderId}, {@code state}, {@code paymentType}, {@code paymentTypeValue}, {@code productName}, {@code callbackUrl}, {@code successCountDown}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + orderId.hashCode();
    h += (h << 5) + state.hashCode();
    h += (h << 5) + paymentType.hashCode();
    h += (h << 5) + paymentTypeValue.hashCode();
    h += (h << 5) + Arrays.hashCode(new Object[] {productName});
    h += (h << 5) + Arrays.hashCode(new Object[] {callbackUrl});
    h += (h << 5) + successCountDown;
    return h;
  }

  /**
   * Prints the immutable value {@code ViewState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("ViewState");
    helper.omitNullValues();
    helper.add("orderId", orderId);
    helper.add("state", state);
    helper.add("paymentType", paymentType);
    helper.add("paymentTypeValue", paymentTypeValue);
    helper.add("productName", productName);
    helper.add("callbackUrl", callbackUrl);
    helper.add("successCountDown", successCountDown);
    return helper.toString();
  }

  /**
   * Creates an immutable copy of a {@link OrderPaymentStatusViewModel.ViewState} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ViewState instance
   */
  public static ImmutableViewState copyOf(OrderPaymentStatusViewModel.ViewState instance) {
    if (instance instanceof ImmutableViewState) {
      return (ImmutableViewState) instance;
    }
    return new ImmutableViewState(
        instance.getOrderId(),
        instance.state(),
        instance.getPaymentType(),
        instance.getPaymentTypeValue(),
        instance.getProductName(),
        instance.getCallbackUrl(),
        instance.getSuccessCountDown());
  }
}
