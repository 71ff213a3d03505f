package com.zaldavan.internal.android.network.cloudprint;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "PrintQueueStatusResponse", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutablePrintQueueStatusResponse implements PrintQueueStatusResponse {
  public final boolean jobReady;

  public ImmutablePrintQueueStatusResponse(ImmutablePrintQueueStatusResponse.Builder builder) {
    this.jobReady = builder.jobReady;
  }

  /**
   * @return The value of the {@code jobReady} attribute
   */
  @Override
  public boolean jobReady() {
    return jobReady;
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePrintQueueStatusResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePrintQueueStatusResponse
        && equalTo((ImmutablePrintQueueStatusResponse) another);
  }

  private boolean equalTo(ImmutablePrintQueueStatusResponse another) {
    return jobReady == another.jobReady;
  }

  /**
   * Computes a hash code from attributes: {@code jobReady}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(jobReady);
    return h;
  }

  /**
   * Prints the immutable value {@code PrintQueueStatusResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PrintQueueStatusResponse");
    helper.omitNullValues();
    helper.add("jobReady", jobReady);
    return helper.toString();
  }

  /**
   * Holds attribute values for building {@link ImmutablePrintQueueStatusResponse ImmutablePrintQueueStatusResponse}
   * instances; {@code initBits} marks the required attributes not yet set.
   */
  @Generated(from = "PrintQueueStatusResponse", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x1L;

    public boolean jobReady;
  }
}
