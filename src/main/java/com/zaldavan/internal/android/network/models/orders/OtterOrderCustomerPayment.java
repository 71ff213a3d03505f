package com.zaldavan.internal.android.network.models.orders;

import text.ObjectFormatter;
import util.NullSafeEquals;

import org.immutables.value.Generated;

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
    return discount;
  }

  @Override
  public PriceInfo getTax() {
    return tax;
  }

  @Override
  public PriceInfo getTip() {
    return total;
  }

  @Override
  public PriceInfo getFees() {
    return deliveryFee;
  }

  @Override
  public PriceInfo getTotal() {
    return paymentDue;
  }

  @Override
  public PaymentMethod getPaymentMethod() {
    return paymentDuePaymentMethod;
  }

  @Override
  public PriceInfo getDiscount() {
    return amountToReturn;
  }

  @Override
  public PriceInfo getGratuity() {
    return computedSubtotal;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof OtterOrderCustomerPayment
        && equalTo((OtterOrderCustomerPayment) another);
  }

  private boolean equalTo(OtterOrderCustomerPayment another) {
    return NullSafeEquals.equal(discount, another.discount)
        && NullSafeEquals.equal(tax, another.tax)
        && NullSafeEquals.equal(total, another.total)
        && NullSafeEquals.equal(deliveryFee, another.deliveryFee)
        && NullSafeEquals.equal(paymentDue, another.paymentDue)
        && NullSafeEquals.equal(paymentDuePaymentMethod, another.paymentDuePaymentMethod)
        && NullSafeEquals.equal(amountToReturn, another.amountToReturn)
        && NullSafeEquals.equal(computedSubtotal, another.computedSubtotal);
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
    ObjectFormatter.Helper helper = new ObjectFormatter.Helper("OtterOrderCustomerPayment");
    helper.omitNullValues = true;
    helper.add(discount, "discount");
    helper.add(tax, "tax");
    helper.add(total, "total");
    helper.add(deliveryFee, "deliveryFee");
    helper.add(paymentDue, "paymentDue");
    helper.add(paymentDuePaymentMethod, "paymentDuePaymentMethod");
    helper.add(amountToReturn, "amountToReturn");
    helper.add(computedSubtotal, "computedSubtotal");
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
