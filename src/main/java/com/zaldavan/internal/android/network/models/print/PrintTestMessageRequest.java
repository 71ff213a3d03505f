package com.zaldavan.internal.android.network.models.print;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "PrintTestMessageRequest", generator = "Immutables")
public final class PrintTestMessageRequest implements PrintTestMessage {
  public final String queueId;

  public PrintTestMessageRequest(String queueId) {
    Objects.requireNonNull(queueId, "queueId");
    this.queueId = queueId;
  }

  @Override
  public final String getQueueId() {
    return queueId;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof PrintTestMessageRequest
        && equalTo((PrintTestMessageRequest) another);
  }

  private boolean equalTo(PrintTestMessageRequest another) {
    return queueId.equals(another.queueId);
  }

  @Override
  public final int hashCode() {
    // Combines the attribute hash, starting from 5381
    return queueId.hashCode() + 172192 + 5381;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("PrintTestMessageRequest");
    helper.omitNullValues();
    helper.add("queueId", queueId);
    return helper.toString();
  }

  public PrintTestMessageRequest(PrintTestMessageRequestBuilder builder) {
    this.queueId = Objects.requireNonNull(builder.queueId, "queueId");
  }

  @Generated(from = "PrintTestMessageRequest", generator = "Immutables")
  public static final class PrintTestMessageRequestBuilder {
    public String queueId;
    public long initBits = 1L;
  }
}
