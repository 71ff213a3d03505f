/*
 * Parses and holds the payment status screen's navigation arguments. fromBundle checks the three
 * required strings orderId, paymentType and paymentTypeValue, throwing IllegalArgumentException if
 * any is absent or null. It copies the optional callbackUrl and productName, storing null when a
 * key is absent. The getters read back from the same map, and equals, hashCode and toString
 * compare or print all five entries; the view model builds its first view state from them.
 */
package com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class OrderPaymentStatusFragmentArgs implements NavArgs {
  /**
   * fromBundle puts all five keys, null included for absent optionals, so instances it builds
   * always agree on key presence in equals.
   */
  public final HashMap values = new HashMap<>();

  public static OrderPaymentStatusFragmentArgs fromBundle(Bundle bundle) {
    OrderPaymentStatusFragmentArgs result = new OrderPaymentStatusFragmentArgs();
    // Sets the class loader before any read so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(OrderPaymentStatusFragmentArgs.class.getClassLoader());
    // A missing required key throws at once. For example, a Bundle with paymentType and
    // paymentTypeValue but no orderId fails here before either of those is read.
    if (!bundle.containsKey("orderId")) {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    String orderId;
    orderId = bundle.getString("orderId");
    // A key that is present but maps to null is rejected as well, since getString then returns
    // null.
    if(orderId == null) {
      throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
    }
    result.values.put("orderId", orderId);
    if (!bundle.containsKey("paymentType")) {
      throw new IllegalArgumentException("Required argument \"paymentType\" is missing and does not have an android:defaultValue");
    }
    String paymentType;
    paymentType = bundle.getString("paymentType");
    if(paymentType == null) {
      throw new IllegalArgumentException("Argument \"paymentType\" is marked as non-null but was passed a null value.");
    }
    result.values.put("paymentType", paymentType);
    if (!bundle.containsKey("paymentTypeValue")) {
      throw new IllegalArgumentException("Required argument \"paymentTypeValue\" is missing and does not have an android:defaultValue");
    }
    String paymentTypeValue;
    paymentTypeValue = bundle.getString("paymentTypeValue");
    if(paymentTypeValue == null) {
      throw new IllegalArgumentException("Argument \"paymentTypeValue\" is marked as non-null but was passed a null value.");
    }
    result.values.put("paymentTypeValue", paymentTypeValue);
    // Optional: an absent key and an explicit null both end as a null entry, so getCallbackUrl
    // cannot tell them apart.
    if (bundle.containsKey("callbackUrl")) {
      String callbackUrl;
      callbackUrl = bundle.getString("callbackUrl");
      result.values.put("callbackUrl", callbackUrl);
    } else {
      result.values.put("callbackUrl", null);
    }
    // Same rule as callbackUrl: productName is optional and may end up null.
    if (bundle.containsKey("productName")) {
      String productName;
      productName = bundle.getString("productName");
      result.values.put("productName", productName);
    } else {
      result.values.put("productName", null);
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  public final String getOrderId() {
    return (String) values.get("orderId");
  }

  @SuppressWarnings("unchecked")
  public final String getPaymentType() {
    return (String) values.get("paymentType");
  }

  @SuppressWarnings("unchecked")
  public final String getPaymentTypeValue() {
    return (String) values.get("paymentTypeValue");
  }

  @SuppressWarnings("unchecked")
  public final String getCallbackUrl() {
    return (String) values.get("callbackUrl");
  }

  @SuppressWarnings("unchecked")
  public final String getProductName() {
    return (String) values.get("productName");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OrderPaymentStatusFragmentArgs that = (OrderPaymentStatusFragmentArgs) object;
    // Each attribute is compared first by key presence, then by value with null-aware equality.
    if (values.containsKey("orderId") != that.values.containsKey("orderId")) {
      return false;
    }
    if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
      return false;
    }
    if (values.containsKey("paymentType") != that.values.containsKey("paymentType")) {
      return false;
    }
    if (getPaymentType() != null ? !getPaymentType().equals(that.getPaymentType()) : that.getPaymentType() != null) {
      return false;
    }
    if (values.containsKey("paymentTypeValue") != that.values.containsKey("paymentTypeValue")) {
      return false;
    }
    if (getPaymentTypeValue() != null ? !getPaymentTypeValue().equals(that.getPaymentTypeValue()) : that.getPaymentTypeValue() != null) {
      return false;
    }
    if (values.containsKey("callbackUrl") != that.values.containsKey("callbackUrl")) {
      return false;
    }
    if (getCallbackUrl() != null ? !getCallbackUrl().equals(that.getCallbackUrl()) : that.getCallbackUrl() != null) {
      return false;
    }
    if (values.containsKey("productName") != that.values.containsKey("productName")) {
      return false;
    }
    if (getProductName() != null ? !getProductName().equals(that.getProductName()) : that.getProductName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // 31-based mix of the five values, with null counting as 0. It ignores key presence, but
    // objects that equals accepts still hash alike, since their values match.
    int result = 1;
    result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
    result = 31 * result + (getPaymentType() != null ? getPaymentType().hashCode() : 0);
    result = 31 * result + (getPaymentTypeValue() != null ? getPaymentTypeValue().hashCode() : 0);
    result = 31 * result + (getCallbackUrl() != null ? getCallbackUrl().hashCode() : 0);
    result = 31 * result + (getProductName() != null ? getProductName().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "OrderPaymentStatusFragmentArgs{"
        + "orderId=" + getOrderId()
        + ", paymentType=" + getPaymentType()
        + ", paymentTypeValue=" + getPaymentTypeValue()
        + ", callbackUrl=" + getCallbackUrl()
        + ", productName=" + getProductName()
        + "}";
  }
}
