package com.zaldavan.internal.android.network.models.print;

import org.immutables.value.Generated;

@Generated(from = "PrintTestMessageRequest", generator = "Immutables")
public final class PrintTestMessageRequest implements PrintTestMessage {
  public final String queueId;

  public PrintTestMessageRequest(String queueId) {
    n7.a_2.v(queueId, "queueId");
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
    return a0.k_2.b(queueId, 172192, 5381);
  }

  @Override
  public final String toString() {
    gw.k_2.a_2 helper = new gw.k_2.a_2("PrintTestMessageRequest");
    helper.d = true;
    helper.c(queueId, "queueId");
    return helper.toString();
  }

  public PrintTestMessageRequest(PrintTestMessageRequestBuilder builder) {
    this.queueId = builder.queueId;
  }

  @Generated(from = "PrintTestMessageRequest", generator = "Immutables")
  public static final class PrintTestMessageRequestBuilder {
    public String queueId;
    public long initBits = 1L;
  }
}
