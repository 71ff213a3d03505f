package com.zaldavan.internal.android.network.models.print;

import java.util.ArrayList;
import java.util.List;
import org.immutables.value.Generated;

@Generated(
    from = "UpdatePrinterVolumeRequest",
    generator = "Immutables"
)
public final class UpdatePrinterVolumeRequest implements PrinterVolumeUpdate {
  public final String queueId;
  public final int volume;

  public UpdatePrinterVolumeRequest(UpdatePrinterVolumeRequest.UpdatePrinterVolumeRequestBuilder builder) {
    this.queueId = builder.queueId;
    this.volume = builder.volume;
  }

  /**
   * @return The value of the {@code queueId} attribute
   */
  @Override
  public final String getQueueId() {
    return queueId;
  }

  /**
   * @return The value of the {@code volume} attribute
   */
  @Override
  public final int getVolume() {
    return volume;
  }

  /**
   * This instance is equal to all instances of {@code UpdatePrinterVolumeRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @java.lang.Override
  public final boolean equals(java.lang.Object another) {
    if (this == another) return true;
    return another instanceof UpdatePrinterVolumeRequest
        && equalTo((UpdatePrinterVolumeRequest) another);
  }

  private boolean equalTo(UpdatePrinterVolumeRequest another) {
    return queueId.equals(another.queueId)
        && volume == another.volume;
  }

  /**
   * Computes a hash code from attributes: {@code queueId}, {@code volume}.
   * @return hashCode value
   */
  @java.lang.Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + queueId.hashCode();
    h += (h << 5) + volume;
    return h;
  }

  /**
   * Prints the immutable value {@code UpdatePrinterVolumeRequest} with attribute values.
   * @return A string representation of the value
   */
  @java.lang.Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper toStringHelper = com.google.common.base.MoreObjects.toStringHelper("UpdatePrinterVolumeRequest");
    toStringHelper.omitNullValues();
    toStringHelper.add("queueId", queueId);
    toStringHelper.add("volume", volume);
    return toStringHelper.toString();
  }

  /**
   * Builds instances of type {@link UpdatePrinterVolumeRequest UpdatePrinterVolumeRequest}.
   * Set the attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @Generated(
      from = "UpdatePrinterVolumeRequest",
      generator = "Immutables"
  )
  public static final class UpdatePrinterVolumeRequestBuilder {
    private static final long INIT_BIT_QUEUE_ID = 0x1L;
    private static final long INIT_BIT_VOLUME = 0x2L;
    public long initBits = 0x3L;

    public String queueId;
    public int volume;

    /**
     * Builds a new {@link UpdatePrinterVolumeRequest UpdatePrinterVolumeRequest}.
     * @return An immutable instance of UpdatePrinterVolumeRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public final UpdatePrinterVolumeRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new UpdatePrinterVolumeRequest(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE_ID) != 0) attributes.add("queueId");
      if ((initBits & INIT_BIT_VOLUME) != 0) attributes.add("volume");
      return "Cannot build UpdatePrinterVolumeRequest, some of required attributes are not set " + attributes;
    }
  }
}
