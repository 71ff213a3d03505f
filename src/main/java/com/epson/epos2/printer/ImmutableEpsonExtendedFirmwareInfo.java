package com.epson.epos2.printer;

import com.google.common.base.MoreObjects;


import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "EpsonExtendedFirmwareInfo", generator = "Immutables")
public final class ImmutableEpsonExtendedFirmwareInfo extends EpsonExtendedFirmwareInfo {

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  private final EpsonExtendedFirmwareInfo.PrinterSpec printerSpec;
  private final transient String serialNumber;
  private final transient String firmwareVersion;

  private ImmutableEpsonExtendedFirmwareInfo(Builder builder) {
    this.printerSpec = builder.printerSpec;
    this.serialNumber = initShim.serialNumber();
    this.firmwareVersion = initShim.firmwareVersion();
    this.initShim = null;
  }

  public final class InitShim {
    private byte serialNumberBuildStage = STAGE_UNINITIALIZED;
    private String serialNumber;

    private InitShim() {
    }

    public String serialNumber() {
      if (serialNumberBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (serialNumberBuildStage == STAGE_UNINITIALIZED) {
        serialNumberBuildStage = STAGE_INITIALIZING;
        String value = ImmutableEpsonExtendedFirmwareInfo.super.serialNumber();
        Objects.requireNonNull(value, "serialNumber");
        this.serialNumber = value;
        serialNumberBuildStage = STAGE_INITIALIZED;
      }
      return this.serialNumber;
    }

    private byte firmwareVersionBuildStage = STAGE_UNINITIALIZED;
    private String firmwareVersion;

    public String firmwareVersion() {
      if (firmwareVersionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (firmwareVersionBuildStage == STAGE_UNINITIALIZED) {
        firmwareVersionBuildStage = STAGE_INITIALIZING;
        String value = ImmutableEpsonExtendedFirmwareInfo.super.firmwareVersion();
        Objects.requireNonNull(value, "firmwareVersion");
        this.firmwareVersion = value;
        firmwareVersionBuildStage = STAGE_INITIALIZED;
      }
      return this.firmwareVersion;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (serialNumberBuildStage == STAGE_INITIALIZING) attributes.add("serialNumber");
      if (firmwareVersionBuildStage == STAGE_INITIALIZING) attributes.add("firmwareVersion");
      return "Cannot build EpsonExtendedFirmwareInfo, attribute initializers form cycle " + attributes;
    }
  }

  @Override
  public EpsonExtendedFirmwareInfo.PrinterSpec printerSpec() {
    return printerSpec;
  }

  @Override
  public String serialNumber() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.serialNumber()
        : this.serialNumber;
  }

  @Override
  public String firmwareVersion() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.firmwareVersion()
        : this.firmwareVersion;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEpsonExtendedFirmwareInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEpsonExtendedFirmwareInfo
        && equalTo(0, (ImmutableEpsonExtendedFirmwareInfo) another);
  }

  private boolean equalTo(int synthetic, ImmutableEpsonExtendedFirmwareInfo another) {
    return printerSpec.equals(another.printerSpec)
        && serialNumber.equals(another.serialNumber)
        && firmwareVersion.equals(another.firmwareVersion);
  }

  /**
   * Computes a hash code from attributes: {@code printerSpec}, {@code serialNumber}, {@code firmwareVersion}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + printerSpec.hashCode();
    h += (h << 5) + serialNumber.hashCode();
    h += (h << 5) + firmwareVersion.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EpsonExtendedFirmwareInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("EpsonExtendedFirmwareInfo");
    helper.omitNullValues();
    helper.add("printerSpec", printerSpec);
    helper.add("serialNumber", serialNumber);
    helper.add("firmwareVersion", firmwareVersion);
    return helper.toString();
  }

  /**
   * Creates a builder for {@link ImmutableEpsonExtendedFirmwareInfo ImmutableEpsonExtendedFirmwareInfo}.
   * <pre>
   * ImmutableEpsonExtendedFirmwareInfo.builder()
   *    .printerSpec(com.epson.epos2.printer.EpsonExtendedFirmwareInfo.PrinterSpec) // required {@link EpsonExtendedFirmwareInfo#printerSpec() printerSpec}
   *    .build();
   * </pre>
   * @return A new ImmutableEpsonExtendedFirmwareInfo builder
   */
  public static ImmutableEpsonExtendedFirmwareInfo.Builder builder() {
    return new ImmutableEpsonExtendedFirmwareInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEpsonExtendedFirmwareInfo ImmutableEpsonExtendedFirmwareInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "EpsonExtendedFirmwareInfo", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRINTER_SPEC = 0x1L;
    private long initBits = 0x1L;

    private EpsonExtendedFirmwareInfo.PrinterSpec printerSpec;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.epson.epos2.printer.EpsonExtendedFirmwareInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EpsonExtendedFirmwareInfo instance) {
      Objects.requireNonNull(instance, "instance");
      printerSpec(instance.printerSpec());
      return this;
    }

    /**
     * Initializes the value for the {@link EpsonExtendedFirmwareInfo#printerSpec() printerSpec} attribute.
     * @param printerSpec The value for printerSpec 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder printerSpec(EpsonExtendedFirmwareInfo.PrinterSpec printerSpec) {
      Objects.requireNonNull(printerSpec, "printerSpec");
      this.printerSpec = printerSpec;
      initBits &= ~INIT_BIT_PRINTER_SPEC;
      return this;
    }

    /**
     * Builds a new {@link ImmutableEpsonExtendedFirmwareInfo ImmutableEpsonExtendedFirmwareInfo}.
     * @return An immutable instance of EpsonExtendedFirmwareInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEpsonExtendedFirmwareInfo build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEpsonExtendedFirmwareInfo(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRINTER_SPEC) != 0) attributes.add("printerSpec");
      return "Cannot build EpsonExtendedFirmwareInfo, some of required attributes are not set " + attributes;
    }
  }

  /**
   * An immutable implementation of {@link EpsonExtendedFirmwareInfo.PrinterSpec}.
   * <p>
   * Use the builder to create immutable instances:
   * {@code ImmutableEpsonExtendedFirmwareInfo.PrinterSpec.builder()}.
   */
  @Generated(from = "EpsonExtendedFirmwareInfo.PrinterSpec", generator = "Immutables")
  public static final class PrinterSpec implements EpsonExtendedFirmwareInfo.PrinterSpec {
    private final EpsonExtendedFirmwareInfo.PrinterSpec.Product product;

    private PrinterSpec(Builder builder) {
      this.product = builder.product;
    }

    @Override
    public PrinterSpec.Product product() {
      return product;
    }

    /**
     * This instance is equal to all instances of {@code PrinterSpec} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof PrinterSpec
          && equalTo(0, (PrinterSpec) another);
    }

    private boolean equalTo(int synthetic, PrinterSpec another) {
      return product.equals(another.product);
    }

    /**
     * Computes a hash code from attributes: {@code product}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + product.hashCode();
      return h;
    }

    /**
     * Prints the immutable value {@code PrinterSpec} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
      MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PrinterSpec");
      helper.omitNullValues();
      helper.add("product", product);
      return helper.toString();
    }

    /**
     * Creates a builder for {@link ImmutableEpsonExtendedFirmwareInfo.PrinterSpec PrinterSpec}.
     * <pre>
     * ImmutableEpsonExtendedFirmwareInfo.PrinterSpec.builder()
     *    .product(com.epson.epos2.printer.EpsonExtendedFirmwareInfo.PrinterSpec.Product) // required {@link EpsonExtendedFirmwareInfo.PrinterSpec#product() product}
     *    .build();
     * </pre>
     * @return A new PrinterSpec builder
     */
    public static ImmutableEpsonExtendedFirmwareInfo.PrinterSpec.Builder builder() {
      return new ImmutableEpsonExtendedFirmwareInfo.PrinterSpec.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableEpsonExtendedFirmwareInfo.PrinterSpec PrinterSpec}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "EpsonExtendedFirmwareInfo.PrinterSpec", generator = "Immutables")
    public static final class Builder {
      private static final long INIT_BIT_PRODUCT = 0x1L;
      private long initBits = 0x1L;

      private PrinterSpec.Product product;

      private Builder() {
      }

      /**
       * Fill a builder with attribute values from the provided {@code com.epson.epos2.printer.EpsonExtendedFirmwareInfo.PrinterSpec} instance.
       * Regular attribute values will be replaced with those from the given instance.
       * @param instance The instance from which to copy values
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder from(EpsonExtendedFirmwareInfo.PrinterSpec instance) {
        Objects.requireNonNull(instance, "instance");
        product(instance.product());
        return this;
      }

      /**
       * Initializes the value for the {@link EpsonExtendedFirmwareInfo.PrinterSpec#product() product} attribute.
       * @param product The value for product 
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder product(PrinterSpec.Product product) {
        Objects.requireNonNull(product, "product");
        this.product = product;
        initBits &= ~INIT_BIT_PRODUCT;
        return this;
      }

      /**
       * Builds a new {@link ImmutableEpsonExtendedFirmwareInfo.PrinterSpec PrinterSpec}.
       * @return An immutable instance of PrinterSpec
       * @throws java.lang.IllegalStateException if any required attributes are missing
       */
      public ImmutableEpsonExtendedFirmwareInfo.PrinterSpec build() {
        if (initBits != 0) {
          throw new IllegalStateException(formatRequiredAttributesMessage());
        }
        return new ImmutableEpsonExtendedFirmwareInfo.PrinterSpec(this);
      }

      private String formatRequiredAttributesMessage() {
        List<String> attributes = new ArrayList<>();
        if ((initBits & INIT_BIT_PRODUCT) != 0) attributes.add("product");
        return "Cannot build PrinterSpec, some of required attributes are not set " + attributes;
      }
    }
  }

  /**
   * An immutable implementation of {@link EpsonExtendedFirmwareInfo.PrinterSpec.Product}.
   * <p>
   * Use the builder to create immutable instances:
   * {@code ImmutableEpsonExtendedFirmwareInfo.Product.builder()}.
   */
  @Generated(from = "EpsonExtendedFirmwareInfo.PrinterSpec.Product", generator = "Immutables")
  public static final class Product implements EpsonExtendedFirmwareInfo.PrinterSpec.Product {
    private final String printerFirmwareVersion;
    private final String serialNumber;

    private Product(Builder builder) {
      this.printerFirmwareVersion = builder.printerFirmwareVersion;
      this.serialNumber = builder.serialNumber;
    }

    @Override
    public String printerFirmwareVersion() {
      return printerFirmwareVersion;
    }

    @Override
    public String serialNumber() {
      return serialNumber;
    }

    /**
     * This instance is equal to all instances of {@code Product} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof Product
          && equalTo(0, (Product) another);
    }

    private boolean equalTo(int synthetic, Product another) {
      return printerFirmwareVersion.equals(another.printerFirmwareVersion)
          && serialNumber.equals(another.serialNumber);
    }

    /**
     * Computes a hash code from attributes: {@code printerFirmwareVersion}, {@code serialNumber}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + printerFirmwareVersion.hashCode();
      h += (h << 5) + serialNumber.hashCode();
      return h;
    }

    /**
     * Prints the immutable value {@code Product} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
      MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("Product");
      helper.omitNullValues();
      helper.add("printerFirmwareVersion", printerFirmwareVersion);
      helper.add("serialNumber", serialNumber);
      return helper.toString();
    }

    /**
     * Creates a builder for {@link ImmutableEpsonExtendedFirmwareInfo.Product Product}.
     * <pre>
     * ImmutableEpsonExtendedFirmwareInfo.Product.builder()
     *    .printerFirmwareVersion(String) // required {@link EpsonExtendedFirmwareInfo.PrinterSpec.Product#printerFirmwareVersion() printerFirmwareVersion}
     *    .serialNumber(String) // required {@link EpsonExtendedFirmwareInfo.PrinterSpec.Product#serialNumber() serialNumber}
     *    .build();
     * </pre>
     * @return A new Product builder
     */
    public static ImmutableEpsonExtendedFirmwareInfo.Product.Builder builder() {
      return new ImmutableEpsonExtendedFirmwareInfo.Product.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableEpsonExtendedFirmwareInfo.Product Product}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "EpsonExtendedFirmwareInfo.PrinterSpec.Product", generator = "Immutables")
    public static final class Builder {
      private static final long INIT_BIT_PRINTER_FIRMWARE_VERSION = 0x1L;
      private static final long INIT_BIT_SERIAL_NUMBER = 0x2L;
      private long initBits = 0x3L;

      private String printerFirmwareVersion;
      private String serialNumber;

      private Builder() {
      }

      /**
       * Fill a builder with attribute values from the provided {@code com.epson.epos2.printer.EpsonExtendedFirmwareInfo.PrinterSpec.Product} instance.
       * Regular attribute values will be replaced with those from the given instance.
       * @param instance The instance from which to copy values
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder from(EpsonExtendedFirmwareInfo.PrinterSpec.Product instance) {
        Objects.requireNonNull(instance, "instance");
        printerFirmwareVersion(instance.printerFirmwareVersion());
        serialNumber(instance.serialNumber());
        return this;
      }

      /**
       * Initializes the value for the {@link EpsonExtendedFirmwareInfo.PrinterSpec.Product#printerFirmwareVersion() printerFirmwareVersion} attribute.
       * @param printerFirmwareVersion The value for printerFirmwareVersion 
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder printerFirmwareVersion(String printerFirmwareVersion) {
        Objects.requireNonNull(printerFirmwareVersion, "printerFirmwareVersion");
        this.printerFirmwareVersion = printerFirmwareVersion;
        initBits &= ~INIT_BIT_PRINTER_FIRMWARE_VERSION;
        return this;
      }

      /**
       * Initializes the value for the {@link EpsonExtendedFirmwareInfo.PrinterSpec.Product#serialNumber() serialNumber} attribute.
       * @param serialNumber The value for serialNumber 
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder serialNumber(String serialNumber) {
        Objects.requireNonNull(serialNumber, "serialNumber");
        this.serialNumber = serialNumber;
        initBits &= ~INIT_BIT_SERIAL_NUMBER;
        return this;
      }

      /**
       * Builds a new {@link ImmutableEpsonExtendedFirmwareInfo.Product Product}.
       * @return An immutable instance of Product
       * @throws java.lang.IllegalStateException if any required attributes are missing
       */
      public ImmutableEpsonExtendedFirmwareInfo.Product build() {
        if (initBits != 0) {
          throw new IllegalStateException(formatRequiredAttributesMessage());
        }
        return new ImmutableEpsonExtendedFirmwareInfo.Product(this);
      }

      private String formatRequiredAttributesMessage() {
        List<String> attributes = new ArrayList<>();
        if ((initBits & INIT_BIT_PRINTER_FIRMWARE_VERSION) != 0) attributes.add("printerFirmwareVersion");
        if ((initBits & INIT_BIT_SERIAL_NUMBER) != 0) attributes.add("serialNumber");
        return "Cannot build Product, some of required attributes are not set " + attributes;
      }
    }
  }
}
