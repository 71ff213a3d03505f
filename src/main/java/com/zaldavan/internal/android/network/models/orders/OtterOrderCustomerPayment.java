package com.zaldavan.internal.android.network.models.orders;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "OtterOrderCustomerPayment", generator = "Immutables")
public final class OtterOrderCustomerPayment implements PaymentBreakdown {
  public final PriceInfo discount;
  public final PriceInfo tax;
  public final PriceInfo total;
  public final PriceInfo deliveryFee;
  public final PriceInfo paymentDue;
  public final PaymentBreakdown.PaymentMethod paymentDuePaymentMethod;
  public final PriceInfo amountToReturn;
  public final PriceInfo computedSubtotal;

  public OtterOrderCustomerPayment(OtterOrderCustomerPaymentBuilder builder) {
    this.discount = builder.discount;
    this.tax = builder.tax;
    this.total = builder.total;
    this.deliveryFee = builder.deliveryFee;
    this.paymentDue = builder.paymentDue;
    this.paymentDuePaymentMethod = builder.paymentDuePaymentMethod;
    this.amountToReturn = builder.amountToReturn;
    this.computedSubtotal = builder.computedSubtotal;
  }

  @Override
  public PriceInfo getSubtotal() {
    return computedSubtotal;
  }

  @Override
  public PriceInfo getTax() {
    return tax;
  }

  @Override
  public PriceInfo getTip() {
    return paymentDue;
  }

  @Override
  public PriceInfo getFees() {
    return deliveryFee;
  }

  @Override
  public PriceInfo getTotal() {
    return total;
  }

  @Override
  public PaymentMethod getPaymentMethod() {
    return paymentDuePaymentMethod;
  }

  @Override
  public PriceInfo getDiscount() {
    return discount;
  }

  @Override
  public PriceInfo getGratuity() {
    return amountToReturn;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof OtterOrderCustomerPayment
        && equalTo((OtterOrderCustomerPayment) another);
  }

  private boolean equalTo(OtterOrderCustomerPayment another) {
    return Objects.equals(discount, another.discount)
        && Objects.equals(tax, another.tax)
        && Objects.equals(total, another.total)
        && Objects.equals(deliveryFee, another.deliveryFee)
        && Objects.equals(paymentDue, another.paymentDue)
        && Objects.equals(paymentDuePaymentMethod, another.paymentDuePaymentMethod)
        && Objects.equals(amountToReturn, another.amountToReturn)
        && Objects.equals(computedSubtotal, another.computedSubtotal);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h = java.util.Arrays.hashCode(new Object[]{discount}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{tax}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{total}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{deliveryFee}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{paymentDue}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{paymentDuePaymentMethod}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{amountToReturn}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{computedSubtotal}) + (h << 5) + h;
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OtterOrderCustomerPayment");
    helper.omitNullValues();
    helper.add("discount", discount);
    helper.add("tax", tax);
    helper.add("total", total);
    helper.add("deliveryFee", deliveryFee);
    helper.add("paymentDue", paymentDue);
    helper.add("paymentDuePaymentMethod", paymentDuePaymentMethod);
    helper.add("amountToReturn", amountToReturn);
    helper.add("computedSubtotal", computedSubtotal);
    return helper.toString();
  }

  @Generated(from = "OtterOrderCustomerPayment", generator = "Immutables")
  public static final class OtterOrderCustomerPaymentBuilder {
    public PriceInfo discount;
    public PriceInfo tax;
    public PriceInfo total;
    public PriceInfo deliveryFee;
    public PriceInfo paymentDue;
    public PaymentBreakdown.PaymentMethod paymentDuePaymentMethod;
    public PriceInfo amountToReturn;
    public PriceInfo computedSubtotal;

    public OtterOrderCustomerPaymentBuilder() {}
  }
}
