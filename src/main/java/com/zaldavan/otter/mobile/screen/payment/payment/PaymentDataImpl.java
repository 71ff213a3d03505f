package com.zaldavan.otter.mobile.screen.payment.payment;

import com.google.common.collect.ImmutableList;
import payment2.PaymentMethodOption;
import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "PaymentViewModel.PaymentData", generator = "Immutables")
public final class PaymentDataImpl extends PaymentViewModel.PaymentData {
  public final String formattedPrice;
  public final String entityId;
  public final String entityType;
  public final String paymentTypeValue;
  public final String paymentType;
  public final String scsAccountId;
  public final String scsAccountType;
  public final ImmutableList<String> paymentMethodTypes;
  public final String selectedPaymentMethodType;
  public final String couponCode;
  public final String memo;
  public final String productName;
  public final Boolean isSubscription;
  public transient volatile PaymentDataInitializer initializer = new PaymentDataInitializer();

  /**
   * Constructs a new immutable instance from the given attribute values.
   * @param formattedPrice The value for the {@code formattedPrice} attribute
   * @param entityId The value for the {@code entityId} attribute
   * @param entityType The value for the {@code entityType} attribute
   * @param paymentTypeValue The value for the {@code paymentTypeValue} attribute
   * @param paymentType The value for the {@code paymentType} attribute
   * @param scsAccountId The value for the {@code scsAccountId} attribute
   * @param scsAccountType The value for the {@code scsAccountType} attribute
   * @param paymentMethodTypes The value for the {@code paymentMethodTypes} attribute
   * @param selectedPaymentMethodType The value for the {@code selectedPaymentMethodType} attribute
   * @param couponCode The value for the {@code couponCode} attribute
   * @param memo The value for the {@code memo} attribute
   * @param productName The value for the {@code productName} attribute
   * @param isSubscription The value for the {@code isSubscription} attribute
   */
  public PaymentDataImpl(
      String formattedPrice,
      String entityId,
      String entityType,
      String paymentTypeValue,
      String paymentType,
      String scsAccountId,
      String scsAccountType,
      List<String> paymentMethodTypes,
      String selectedPaymentMethodType,
      String couponCode,
      String memo,
      String productName, Boolean isSubscription) {
    Objects.requireNonNull(formattedPrice, "formattedPrice");
    this.formattedPrice = formattedPrice;
    Objects.requireNonNull(entityId, "entityId");
    this.entityId = entityId;
    Objects.requireNonNull(entityType, "entityType");
    this.entityType = entityType;
    Objects.requireNonNull(paymentTypeValue, "paymentTypeValue");
    this.paymentTypeValue = paymentTypeValue;
    Objects.requireNonNull(paymentType, "paymentType");
    this.paymentType = paymentType;
    Objects.requireNonNull(scsAccountId, "scsAccountId");
    this.scsAccountId = scsAccountId;
    Objects.requireNonNull(scsAccountType, "scsAccountType");
    this.scsAccountType = scsAccountType;
    this.paymentMethodTypes = ImmutableList.copyOf(paymentMethodTypes);
    this.selectedPaymentMethodType = selectedPaymentMethodType;
    this.couponCode = couponCode;
    this.memo = memo;
    this.productName = productName;
    Objects.requireNonNull(isSubscription, "isSubscription");
    this.initializer.isSubscription = isSubscription;
    this.initializer.isSubscriptionState = 1;
    this.paymentMethods = this.initializer.getPaymentMethods();
    this.isSubscription = this.initializer.getIsSubscription();
    this.initializer = null;
  }

  public PaymentDataImpl(
      String formattedPrice,
      String entityId,
      String entityType,
      String paymentTypeValue,
      String paymentType,
      String scsAccountId,
      String scsAccountType,
      ImmutableList<String> paymentMethodTypes,
      String selectedPaymentMethodType,
      String couponCode,
      String memo,
      String productName,
      Boolean isSubscription) {
    this.formattedPrice = formattedPrice;
    this.entityId = entityId;
    this.entityType = entityType;
    this.paymentTypeValue = paymentTypeValue;
    this.paymentType = paymentType;
    this.scsAccountId = scsAccountId;
    this.scsAccountType = scsAccountType;
    this.paymentMethodTypes = paymentMethodTypes;
    this.selectedPaymentMethodType = selectedPaymentMethodType;
    this.couponCode = couponCode;
    this.memo = memo;
    this.productName = productName;
    this.initializer.isSubscription = isSubscription;
    this.initializer.isSubscriptionState = 1;
    this.paymentMethods = this.initializer.getPaymentMethods();
    this.isSubscription = this.initializer.getIsSubscription();
    this.initializer = null;
  }

  public PaymentDataImpl(Builder builder) {
    this.formattedPrice = builder.formattedPrice;
    this.entityId = builder.entityId;
    this.entityType = builder.entityType;
    this.paymentTypeValue = builder.paymentTypeValue;
    this.paymentType = builder.paymentType;
    this.scsAccountId = builder.scsAccountId;
    this.scsAccountType = builder.scsAccountType;
    this.paymentMethodTypes = builder.paymentMethodTypesBuilder.build();
    this.selectedPaymentMethodType = builder.selectedPaymentMethodType;
    this.couponCode = builder.couponCode;
    this.memo = builder.memo;
    this.productName = builder.productName;
    if (builder.isSubscription != null) {
      this.initializer.isSubscription = builder.isSubscription;
      this.initializer.isSubscriptionState = 1;
    }
    this.paymentMethods = this.initializer.getPaymentMethods();
    this.isSubscription = this.initializer.getIsSubscription();
    this.initializer = null;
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
   * @return The value of the {@code scsAccountId} attribute
   */
  @Override
  public final String getScsAccountId() {
    return scsAccountId;
  }

  /**
   * @return The value of the {@code scsAccountType} attribute
   */
  @Override
  public final String getScsAccountType() {
    return scsAccountType;
  }

  /**
   * @return The value of the {@code formattedPrice} attribute
   */
  @Override
  public final String getFormattedPrice() {
    return formattedPrice;
  }

  /**
   * @return The value of the {@code paymentMethodTypes} attribute
   */
  @Override
  public final ImmutableList<String> getPaymentMethodTypes() {
    return paymentMethodTypes;
  }

  /**
   * @return The value of the {@code selectedPaymentMethodType} attribute
   */
  @Override
  public final String getSelectedPaymentMethodType() {
    return selectedPaymentMethodType;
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
   * @return The value of the {@code productName} attribute
   */
  @Override
  public final String getProductName() {
    return productName;
  }

  /**
   * Returns the value of the {@code isSubscription} attribute
   */
  @Override
  public final Boolean isSubscription() {
    PaymentDataInitializer initializer = this.initializer;
    return initializer != null
        ? initializer.getIsSubscription()
        : this.isSubscription;
  }

  public final transient List<PaymentMethodOption> paymentMethods;

  /**
   * @return The computed-at-construction value of the {@code paymentMethods} attribute
   */
  @Override
  public final List<PaymentMethodOption> getPaymentMethods() {
    PaymentDataInitializer initializer = this.initializer;
    return initializer != null
        ? initializer.getPaymentMethods()
        : this.paymentMethods;
  }

  /**
   * This instance is equal to all instances of {@code PaymentDataImpl} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof PaymentDataImpl)) return false;
    PaymentDataImpl other = (PaymentDataImpl) another;
    return formattedPrice.equals(other.formattedPrice)
        && entityId.equals(other.entityId)
        && entityType.equals(other.entityType)
        && paymentTypeValue.equals(other.paymentTypeValue)
        && paymentType.equals(other.paymentType)
        && scsAccountId.equals(other.scsAccountId)
        && scsAccountType.equals(other.scsAccountType)
        && paymentMethodTypes.equals(other.paymentMethodTypes)
        && Objects.equals(selectedPaymentMethodType, other.selectedPaymentMethodType)
        && Objects.equals(couponCode, other.couponCode)
        && Objects.equals(memo, other.memo)
        && Objects.equals(productName, other.productName)
        && paymentMethods.equals(other.paymentMethods)
        && isSubscription.equals(other.isSubscription);
  }

  /**
   * Computes a hash code from attributes: {@code formattedPrice}, {@code entityId}, {@code entityType}, {@code paymentTypeValue}, {@code paymentType}, {@code scsAccountId}, {@code scsAccountType}, {@code paymentMethodTypes}, {@code selectedPaymentMethodType}, {@code couponCode}, {@code memo}, {@code productName}, {@code paymentMethods}, {@code isSubscription}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + formattedPrice.hashCode();
    h += (h << 5) + entityId.hashCode();
    h += (h << 5) + entityType.hashCode();
    h += (h << 5) + paymentTypeValue.hashCode();
    h += (h << 5) + paymentType.hashCode();
    h += (h << 5) + scsAccountId.hashCode();
    h += (h << 5) + scsAccountType.hashCode();
    h += (h << 5) + paymentMethodTypes.hashCode();
    h = java.util.Arrays.hashCode(new Object[] {selectedPaymentMethodType}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {couponCode}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {memo}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {productName}) + (h << 5) + h;
    h += (h << 5) + paymentMethods.hashCode();
    h += (h << 5) + isSubscription.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PaymentData} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PaymentData");
    helper.omitNullValues();
    helper.add("formattedPrice", formattedPrice);
    helper.add("entityId", entityId);
    helper.add("entityType", entityType);
    helper.add("paymentTypeValue", paymentTypeValue);
    helper.add("paymentType", paymentType);
    helper.add("scsAccountId", scsAccountId);
    helper.add("scsAccountType", scsAccountType);
    helper.add("paymentMethodTypes", paymentMethodTypes);
    helper.add("selectedPaymentMethodType", selectedPaymentMethodType);
    helper.add("couponCode", couponCode);
    helper.add("memo", memo);
    helper.add("productName", productName);
    helper.add("paymentMethods", paymentMethods);
    helper.add("isSubscription", isSubscription);
    return helper.toString();
  }

  @Generated(from = "PaymentViewModel.PaymentData", generator = "Immutables")
  public final class PaymentDataInitializer {
    public List<PaymentMethodOption> paymentMethods;
    public Boolean isSubscription;
    public byte paymentMethodsState = 0;
    public byte isSubscriptionState = 0;

    public final String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (paymentMethodsState == -1) attributes.add("paymentMethods");
      if (isSubscriptionState == -1) attributes.add("isSubscription");
      return "Cannot build PaymentData, attribute initializers form cycle " + attributes;
    }

    public final Boolean getIsSubscription() {
      if (isSubscriptionState == -1)
        throw new IllegalStateException(formatInitCycleMessage());
      if (isSubscriptionState == 0) {
        isSubscriptionState = -1;
        // Without a given value, isSubscription defaults to true.
        Boolean defaultValue = Boolean.TRUE;
        Objects.requireNonNull(defaultValue, "isSubscription");
        isSubscription = defaultValue;
        isSubscriptionState = 1;
      }
      return isSubscription;
    }

    public final List<PaymentMethodOption> getPaymentMethods() {
      if (paymentMethodsState == -1)
        throw new IllegalStateException(formatInitCycleMessage());
      if (paymentMethodsState == 0) {
        paymentMethodsState = -1;
        List<PaymentMethodOption> derived = PaymentDataImpl.super.getPaymentMethods();
        Objects.requireNonNull(derived, "paymentMethods");
        paymentMethods = derived;
        paymentMethodsState = 1;
      }
      return paymentMethods;
    }
  }

  /**
   * Creates an immutable copy of a {@link PaymentViewModel.PaymentData} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PaymentData instance
   */
  public static PaymentDataImpl copyOf(PaymentViewModel.PaymentData instance) {
    if (instance instanceof PaymentDataImpl) {
      return (PaymentDataImpl) instance;
    }
    Builder builder = new Builder();
    Objects.requireNonNull(instance, "instance");
    String formattedPriceValue = instance.getFormattedPrice();
    Objects.requireNonNull(formattedPriceValue, "formattedPrice");
    builder.formattedPrice = formattedPriceValue;
    builder.initBits &= ~1L;
    String entityIdValue = instance.getEntityId();
    Objects.requireNonNull(entityIdValue, "entityId");
    builder.entityId = entityIdValue;
    builder.initBits &= ~2L;
    String entityTypeValue = instance.getEntityType();
    Objects.requireNonNull(entityTypeValue, "entityType");
    builder.entityType = entityTypeValue;
    builder.initBits &= ~4L;
    String paymentTypeValueValue = instance.getPaymentTypeValue();
    Objects.requireNonNull(paymentTypeValueValue, "paymentTypeValue");
    builder.paymentTypeValue = paymentTypeValueValue;
    builder.initBits &= ~8L;
    String paymentTypeValue = instance.getPaymentType();
    Objects.requireNonNull(paymentTypeValue, "paymentType");
    builder.paymentType = paymentTypeValue;
    builder.initBits &= ~0x10L;
    String scsAccountIdValue = instance.getScsAccountId();
    Objects.requireNonNull(scsAccountIdValue, "scsAccountId");
    builder.scsAccountId = scsAccountIdValue;
    builder.initBits &= ~0x20L;
    String scsAccountTypeValue = instance.getScsAccountType();
    Objects.requireNonNull(scsAccountTypeValue, "scsAccountType");
    builder.scsAccountType = scsAccountTypeValue;
    builder.initBits &= ~0x40L;
    ImmutableList<String> paymentMethodTypes = instance.getPaymentMethodTypes();
    builder.paymentMethodTypesBuilder.addAll(paymentMethodTypes);
    String selectedPaymentMethodTypeValue = instance.getSelectedPaymentMethodType();
    if (selectedPaymentMethodTypeValue != null) {
      builder.selectedPaymentMethodType = selectedPaymentMethodTypeValue;
    }
    String couponCodeValue = instance.getCouponCode();
    if (couponCodeValue != null) {
      builder.couponCode = couponCodeValue;
    }
    String memoValue = instance.getMemo();
    if (memoValue != null) {
      builder.memo = memoValue;
    }
    String productNameValue = instance.getProductName();
    if (productNameValue != null) {
      builder.productName = productNameValue;
    }
    Boolean isSubscriptionValue = instance.isSubscription();
    Objects.requireNonNull(isSubscriptionValue, "isSubscription");
    builder.isSubscription = isSubscriptionValue;
    if (builder.initBits != 0L) {
      List<String> attributes = new ArrayList<>();
      if ((builder.initBits & 1L) != 0L) attributes.add("formattedPrice");
      if ((builder.initBits & 2L) != 0L) attributes.add("entityId");
      if ((builder.initBits & 4L) != 0L) attributes.add("entityType");
      if ((builder.initBits & 8L) != 0L) attributes.add("paymentTypeValue");
      if ((builder.initBits & 0x10L) != 0L) attributes.add("paymentType");
      if ((builder.initBits & 0x20L) != 0L) attributes.add("scsAccountId");
      if ((builder.initBits & 0x40L) != 0L) attributes.add("scsAccountType");
      throw new IllegalStateException(
          "Cannot build PaymentData, some of required attributes are not set " + attributes);
    }
    return new PaymentDataImpl(builder);
  }

  /**
   * Collects attribute values for {@link #copyOf}; the set bits of {@code initBits}
   * mark required attributes that have not been given yet.
   */
  @Generated(from = "PaymentViewModel.PaymentData", generator = "Immutables")
  public static final class Builder {
    public String formattedPrice;
    public String entityId;
    public String entityType;
    public String paymentTypeValue;
    public String paymentType;
    public String scsAccountId;
    public String scsAccountType;
    public String selectedPaymentMethodType;
    public String couponCode;
    public String memo;
    public String productName;
    public Boolean isSubscription;
    public long initBits = 0x7fL;
    public final ImmutableList.Builder<String> paymentMethodTypesBuilder;

    public Builder() {
      // The shared instance is read but not used.
      com.google.common.collect.UnmodifiableListIterator shared = ImmutableList.of().listIterator();
      paymentMethodTypesBuilder = new ImmutableList.Builder<>();
    }
  }
}
