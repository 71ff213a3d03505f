package com.zaldavan.internal.android.network.models.organization;

import java.util.ArrayList;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

/**
 * Immutable implementation of {@link StoreConfiguration}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code new ImmutableStoreConfig.Builder()}.
 */
@Generated(from = "StoreConfig", generator = "Immutables")
public final class ImmutableStoreConfig implements StoreConfiguration {
  public final boolean printReceiptPrices;
  public final Boolean printFenroMexName;
  public final boolean newOrderPopups;
  public final boolean usingPos;
  public final String posName;
  public final boolean isActive;
  public final AccountFlags orderReadySignalConfig;
  public final OrganizationPrintSettings printConfig;

  public ImmutableStoreConfig(ImmutableStoreConfig.Builder builder) {
    this.printReceiptPrices = builder.printReceiptPrices;
    this.printFenroMexName = builder.printFenroMexName;
    this.newOrderPopups = builder.newOrderPopups;
    this.usingPos = builder.usingPos;
    this.posName = builder.posName;
    this.isActive = builder.isActive;
    this.orderReadySignalConfig = builder.orderReadySignalConfig;
    this.printConfig = builder.printConfig;
  }

  /**
   * @return The value of the {@code printReceiptPrices} attribute
   */
  @Override
  public boolean isPrintReceiptPrices() {
    return printReceiptPrices;
  }

  /**
   * @return The value of the {@code printFenroMexName} attribute
   */
  @Override
  public Boolean getPrintFenroMexName() {
    return printFenroMexName;
  }

  /**
   * @return The value of the {@code newOrderPopups} attribute
   */
  @Override
  public boolean isNewOrderPopups() {
    return newOrderPopups;
  }

  /**
   * @return The value of the {@code usingPos} attribute
   */
  @Override
  public boolean isUsingPos() {
    return usingPos;
  }

  /**
   * @return The value of the {@code posName} attribute
   */
  @Override
  public String getPosName() {
    return posName;
  }

  /**
   * @return The value of the {@code isActive} attribute
   */
  @Override
  public boolean isActive() {
    return isActive;
  }

  /**
   * @return The value of the {@code orderReadySignalConfig} attribute
   */
  @Override
  public AccountFlags getOrderReadySignalConfig() {
    return orderReadySignalConfig;
  }

  /**
   * @return The value of the {@code printConfig} attribute
   */
  @Override
  public OrganizationPrintSettings getPrintConfig() {
    return printConfig;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStoreConfig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStoreConfig
        && equalTo((ImmutableStoreConfig) another);
  }

  private boolean equalTo(ImmutableStoreConfig another) {
    return printReceiptPrices == another.printReceiptPrices
        && Objects.equals(printFenroMexName, another.printFenroMexName)
        && newOrderPopups == another.newOrderPopups
        && usingPos == another.usingPos
        && Objects.equals(posName, another.posName)
        && isActive == another.isActive
        && orderReadySignalConfig.equals(another.orderReadySignalConfig)
        && printConfig.equals(another.printConfig);
  }

  /**
   * Computes a hash code from attributes: {@code printReceiptPrices}, {@code printFenroMexName}, {@code newOrderPopups}, {@code usingPos}, {@code posName}, {@code isActive}, {@code orderReadySignalConfig}, {@code printConfig}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // 172192 is the start value 5381 shifted left by 5
    int h = Boolean.hashCode(printReceiptPrices) + 172192 + 5381;
    h = java.util.Arrays.hashCode(new Object[]{printFenroMexName}) + (h << 5) + h;
    h = Boolean.hashCode(newOrderPopups) + (h << 5) + h;
    h = Boolean.hashCode(usingPos) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{posName}) + (h << 5) + h;
    h = Boolean.hashCode(isActive) + (h << 5) + h;
    h = orderReadySignalConfig.hashCode() + (h << 5) + h;
    return printConfig.hashCode() + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code StoreConfig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("StoreConfig");
    helper.omitNullValues();
    helper.add("printReceiptPrices", printReceiptPrices);
    helper.add("printFenroMexName", printFenroMexName);
    helper.add("newOrderPopups", newOrderPopups);
    helper.add("usingPos", usingPos);
    helper.add("posName", posName);
    helper.add("isActive", isActive);
    helper.add("orderReadySignalConfig", orderReadySignalConfig);
    helper.add("printConfig", printConfig);
    return helper.toString();
  }

  /**
   * Builds instances of type {@link ImmutableStoreConfig ImmutableStoreConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "StoreConfig", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRINT_RECEIPT_PRICES = 0x1L;
    private static final long INIT_BIT_NEW_ORDER_POPUPS = 0x2L;
    private static final long INIT_BIT_USING_POS = 0x4L;
    private static final long INIT_BIT_IS_ACTIVE = 0x8L;
    private static final long INIT_BIT_ORDER_READY_SIGNAL_CONFIG = 0x10L;
    private static final long INIT_BIT_PRINT_CONFIG = 0x20L;

    public boolean printReceiptPrices;
    public Boolean printFenroMexName;
    public boolean newOrderPopups;
    public boolean usingPos;
    public String posName;
    public boolean isActive;
    public AccountFlags orderReadySignalConfig;
    public OrganizationPrintSettings printConfig;
    public long initBits = 0x3fL;

    /**
     * Builds a new {@link ImmutableStoreConfig ImmutableStoreConfig}.
     * @return An immutable instance of StoreConfig
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public final ImmutableStoreConfig build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStoreConfig(this);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRINT_RECEIPT_PRICES) != 0) attributes.add("printReceiptPrices");
      if ((initBits & INIT_BIT_NEW_ORDER_POPUPS) != 0) attributes.add("newOrderPopups");
      if ((initBits & INIT_BIT_USING_POS) != 0) attributes.add("usingPos");
      if ((initBits & INIT_BIT_IS_ACTIVE) != 0) attributes.add("isActive");
      if ((initBits & INIT_BIT_ORDER_READY_SIGNAL_CONFIG) != 0) attributes.add("orderReadySignalConfig");
      if ((initBits & INIT_BIT_PRINT_CONFIG) != 0) attributes.add("printConfig");
      return "Cannot build StoreConfig, some of required attributes are not set " +
          attributes;
    }

    /**
     * Fill a builder with attribute values from the provided {@code StoreConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     */
    public final void from(StoreConfiguration instance) {
      Objects.requireNonNull(instance, "instance");
      this.printReceiptPrices = instance.isPrintReceiptPrices();
      initBits &= ~INIT_BIT_PRINT_RECEIPT_PRICES;
      Boolean printFenroMexNameValue = instance.getPrintFenroMexName();
      if (printFenroMexNameValue != null) {
        printFenroMexName = printFenroMexNameValue;
      }
      newOrderPopups = instance.isNewOrderPopups();
      initBits &= ~INIT_BIT_NEW_ORDER_POPUPS;
      usingPos = instance.isUsingPos();
      initBits &= ~INIT_BIT_USING_POS;
      String posNameValue = instance.getPosName();
      if (posNameValue != null) {
        posName = posNameValue;
      }
      isActive = instance.isActive();
      initBits &= ~INIT_BIT_IS_ACTIVE;
      orderReadySignalConfig(instance.getOrderReadySignalConfig());
      printConfig(instance.getPrintConfig());
    }

    /**
     * Initializes the value for the {@code orderReadySignalConfig} attribute.
     * @param orderReadySignalConfig The value for orderReadySignalConfig 
     */
    public final void orderReadySignalConfig(AccountFlags orderReadySignalConfig) {
      Objects.requireNonNull(orderReadySignalConfig, "orderReadySignalConfig");
      this.orderReadySignalConfig = orderReadySignalConfig;
      initBits &= ~INIT_BIT_ORDER_READY_SIGNAL_CONFIG;
    }

    /**
     * Initializes the value for the {@code printConfig} attribute.
     * @param printConfig The value for printConfig 
     */
    public final void printConfig(OrganizationPrintSettings printConfig) {
      Objects.requireNonNull(printConfig, "printConfig");
      this.printConfig = printConfig;
      initBits &= ~INIT_BIT_PRINT_CONFIG;
    }
  }
}
