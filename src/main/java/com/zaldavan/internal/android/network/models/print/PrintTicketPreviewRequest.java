package com.zaldavan.internal.android.network.models.print;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "PrintTicketPreviewRequest", generator = "Immutables")
public final class PrintTicketPreviewRequest implements PrintTicketPreview {
  public final PrintLayout printLayout;
  public final PrintTemplate templateContent;
  public final String queueId;
  public final String orderId;

  public PrintTicketPreviewRequest(PrintTicketPreviewRequestBuilder builder) {
    this.printLayout = builder.printLayout;
    this.templateContent = builder.templateContent;
    this.queueId = builder.queueId;
    String orderId = builder.orderId;
    this.orderId = orderId == null ? "" : orderId;
  }

  @Override
  public final String getId() {
    return queueId;
  }

  @Override
  public final PrintLayout getSettings() {
    return printLayout;
  }

  @Override
  public final String getNote() {
    return orderId;
  }

  @Override
  public final PrintTemplate getTemplate() {
    return templateContent;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof PrintTicketPreviewRequest
        && equalTo((PrintTicketPreviewRequest) another);
  }

  private boolean equalTo(PrintTicketPreviewRequest another) {
    return orderId.equals(another.orderId)
        && printLayout.equals(another.printLayout)
        && Objects.equals(templateContent, another.templateContent)
        && queueId.equals(another.queueId);
  }

  @Override
  public final int hashCode() {
    // Combines the attribute hashes, starting from 5381
    int h1 = orderId.hashCode() + 172192 + 5381;
    int h2 = printLayout.hashCode() + (h1 << 5) + h1;
    int h3 = java.util.Arrays.hashCode(new Object[]{templateContent}) + (h2 << 5) + h2;
    return queueId.hashCode() + (h3 << 5) + h3;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("PrintTicketPreviewRequest");
    helper.omitNullValues();
    helper.add("orderId", orderId);
    helper.add("printLayout", printLayout);
    helper.add("templateContent", templateContent);
    helper.add("queueId", queueId);
    return helper.toString();
  }

  @Generated(from = "PrintTicketPreviewRequest", generator = "Immutables")
  public static final class PrintTicketPreviewRequestBuilder {
    public String orderId;
    public PrintLayout printLayout;
    public PrintTemplate templateContent;
    public String queueId;
    // Bit 1: printLayout missing, bit 2: queueId missing
    public long initBits = 3L;

    public final PrintTicketPreviewRequest build() {
      if (initBits != 0L) {
        List<String> attributes = new ArrayList<>();
        if ((initBits & 1L) != 0L) attributes.add("printLayout");
        if ((initBits & 2L) != 0L) attributes.add("queueId");
        String message = "Cannot build PrintTicketPreviewRequest, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new PrintTicketPreviewRequest(this);
    }

    public final PrintTicketPreviewRequestBuilder setPrintLayout(PrintLayout printLayout) {
      this.printLayout = java.util.Objects.requireNonNull(printLayout, "printLayout");
      initBits &= ~1L;
      return this;
    }

    public final PrintTicketPreviewRequestBuilder setQueueId(String queueId) {
      this.queueId = java.util.Objects.requireNonNull(queueId, "queueId");
      initBits &= ~2L;
      return this;
    }
  }
}
