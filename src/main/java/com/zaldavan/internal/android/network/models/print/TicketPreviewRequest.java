package com.zaldavan.internal.android.network.models.print;

import com.zaldavan.internal.android.network.models.printsection.PrintSectionLayoutModel;
import com.google.common.base.MoreObjects;

import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "GetTicketPreviewRequest", generator = "Immutables")
public final class TicketPreviewRequest implements PrintTicketConfig {
  public final String orderId;
  public final MockOrderType mockOrderType;
  public final PrintSectionLayoutModel sectionLayout;
  public final StickerTicketConfig stickerTicketConfig;
  public final PrintLayout printLayout;
  public final PrintTemplate templateContent;

  public TicketPreviewRequest(Builder builder) {
    this.sectionLayout = builder.sectionLayout;
    this.stickerTicketConfig = builder.stickerTicketConfig;
    this.printLayout = builder.printLayout;
    this.templateContent = builder.templateContent;
    if (builder.orderId != null) {
      InitShim shim = this.initShim;
      shim.orderId = builder.orderId;
      shim.orderIdState = 1;
    }
    if (builder.mockOrderType != null) {
      InitShim shim = this.initShim;
      shim.mockOrderType = builder.mockOrderType;
      shim.mockOrderTypeState = 1;
    }
    this.orderId = initShim.getOrderId();
    this.mockOrderType = initShim.getMockOrderType();
    this.initShim = null;
  }

  @Override
  public String getLabel() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getOrderId() : this.orderId;
  }

  @Override
  public MockOrderType getOrderType() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getMockOrderType() : this.mockOrderType;
  }

  @Override
  public PrintSectionLayoutModel getSectionLayout() {
    return sectionLayout;
  }

  @Override
  public StickerTicketConfig getStickerConfig() {
    return stickerTicketConfig;
  }

  @Override
  public PrintLayout getPrintLayout() {
    return printLayout;
  }

  @Override
  public PrintTemplate getTemplate() {
    return templateContent;
  }

  /**
   * This instance is equal to all instances of {@code TicketPreviewRequest} that have equal
   * attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof TicketPreviewRequest)) return false;
    TicketPreviewRequest other = (TicketPreviewRequest) another;
    return orderId.equals(other.orderId)
        && mockOrderType.equals(other.mockOrderType)
        && Objects.equals(sectionLayout, other.sectionLayout)
        && Objects.equals(stickerTicketConfig, other.stickerTicketConfig)
        && printLayout.equals(other.printLayout)
        && Objects.equals(templateContent, other.templateContent);
  }

  /**
   * Computes a hash code from attributes: {@code orderId}, {@code mockOrderType}, {@code
   * sectionLayout}, {@code stickerTicketConfig}, {@code printLayout}, {@code templateContent}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // 172192 is the seed 5381 shifted left by 5
    int h = orderId.hashCode() + 172192 + 5381;
    h = mockOrderType.hashCode() + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {sectionLayout}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {stickerTicketConfig}) + (h << 5) + h;
    h = printLayout.hashCode() + (h << 5) + h;
    return java.util.Arrays.hashCode(new Object[] {templateContent}) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code GetTicketPreviewRequest} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("GetTicketPreviewRequest");
    helper.omitNullValues();
    helper.add("orderId", orderId);
    helper.add("mockOrderType", mockOrderType);
    helper.add("sectionLayout", sectionLayout);
    helper.add("stickerTicketConfig", stickerTicketConfig);
    helper.add("printLayout", printLayout);
    helper.add("templateContent", templateContent);
    return helper.toString();
  }

  public transient volatile InitShim initShim = new InitShim();

  @Generated(from = "GetTicketPreviewRequest", generator = "Immutables")
  public final class InitShim {
    public String orderId;

    // -1: being computed, 0: not set, 1: set
    public byte orderIdState = 0;

    public String getOrderId() {
      if (orderIdState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (orderIdState == 0) {
        orderIdState = -1;
        this.orderId = "";
        orderIdState = 1;
      }
      return this.orderId;
    }

    public MockOrderType mockOrderType;

    public byte mockOrderTypeState = 0;

    public MockOrderType getMockOrderType() {
      if (mockOrderTypeState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (mockOrderTypeState == 0) {
        mockOrderTypeState = -1;
        MockOrderType type = MockOrderType.MOCK_ORDER_TYPE_UNKNOWN;
        Objects.requireNonNull(type, "mockOrderType");
        this.mockOrderType = type;
        mockOrderTypeState = 1;
      }
      return this.mockOrderType;
    }

    public String formatInitCycleMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if (orderIdState == -1) attributes.add("orderId");
      if (mockOrderTypeState == -1) attributes.add("mockOrderType");
      return "Cannot build GetTicketPreviewRequest, attribute initializers form cycle " + attributes;
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "GetTicketPreviewRequest", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRINT_LAYOUT = 0x1L;

    public String orderId;
    public MockOrderType mockOrderType;
    public PrintSectionLayoutModel sectionLayout;
    public StickerTicketConfig stickerTicketConfig;
    public PrintLayout printLayout;
    public PrintTemplate templateContent;
    public long initBits = 0x1L;

    /**
     * Builds a new {@link TicketPreviewRequest TicketPreviewRequest}.
     * @return An immutable instance of TicketPreviewRequest
     * @throws IllegalStateException if any required attributes are missing
     */
    public TicketPreviewRequest build() {
      if (initBits != 0) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((initBits & INIT_BIT_PRINT_LAYOUT) != 0) attributes.add("printLayout");
        throw new IllegalStateException(
            "Cannot build GetTicketPreviewRequest, some of required attributes are not set " + attributes);
      }
      return new TicketPreviewRequest(this);
    }

    public Builder printLayout(PrintLayout printLayout) {
      this.printLayout = java.util.Objects.requireNonNull(printLayout, "printLayout");
      initBits &= ~INIT_BIT_PRINT_LAYOUT;
      return this;
    }

    public Builder setMockOrderType(MockOrderType mockOrderType) {
      this.mockOrderType = mockOrderType;
      return this;
    }

    public Builder sectionLayout(PrintSectionLayoutModel sectionLayout) {
      this.sectionLayout = sectionLayout;
      return this;
    }

    public Builder setStickerTicketConfig(StickerTicketConfig stickerTicketConfig) {
      this.stickerTicketConfig = stickerTicketConfig;
      return this;
    }
  }
}
