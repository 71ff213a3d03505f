package com.zaldavan.internal.android.network.cloudprint;

import com.google.common.base.MoreObjects;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;

/** Immutable implementation of {@link PrintQueueStatusRequest}. */
@Generated(from = "PrintQueueStatusRequest", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutablePrintQueueStatusRequest implements PrintQueueStatusRequest {
  public final int statusCode;
  public final String errorString;
  public final String deviceIdentifier;
  public final ImmutableList<String> supportedFormats;
  public final ImmutableMap<String, String> deviceProperties;

  /**
   * Creates an instance with status code 200, error string "OK" and an empty device identifier.
   */
  public ImmutablePrintQueueStatusRequest(ImmutableList supportedFormats, ImmutableMap deviceProperties) {
    this.statusCode = 200;
    this.errorString = "OK";
    this.deviceIdentifier = "";
    this.supportedFormats = ImmutableList.copyOf(supportedFormats);
    this.deviceProperties = ImmutableMap.copyOf(deviceProperties);
  }

  /**
   * @return The value of the {@code statusCode} attribute
   */
  @Override
  public int statusCode() {
    return statusCode;
  }

  /**
   * @return The value of the {@code errorString} attribute
   */
  @Override
  public String errorString() {
    return errorString;
  }

  /**
   * @return The value of the {@code deviceIdentifier} attribute
   */
  @Override
  public String deviceIdentifier() {
    return deviceIdentifier;
  }

  /**
   * @return The value of the {@code supportedFormats} attribute
   */
  @Override
  public ImmutableList<String> supportedFormats() {
    return supportedFormats;
  }

  /**
   * @return The value of the {@code deviceProperties} attribute
   */
  @Override
  public ImmutableMap<String, String> deviceProperties() {
    return deviceProperties;
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePrintQueueStatusRequest} that have
   * equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePrintQueueStatusRequest
        && equalTo((ImmutablePrintQueueStatusRequest) another);
  }

  private boolean equalTo(ImmutablePrintQueueStatusRequest another) {
    return statusCode == another.statusCode
        && errorString.equals(another.errorString)
        && deviceIdentifier.equals(another.deviceIdentifier)
        && supportedFormats.equals(another.supportedFormats)
        && deviceProperties.equals(another.deviceProperties);
  }

  /**
   * Computes a hash code from attributes: {@code statusCode}, {@code errorString}, {@code deviceIdentifier}, {@code supportedFormats}, {@code deviceProperties}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + statusCode;
    h += (h << 5) + errorString.hashCode();
    h += (h << 5) + deviceIdentifier.hashCode();
    h += (h << 5) + supportedFormats.hashCode();
    h += (h << 5) + deviceProperties.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PrintQueueStatusRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PrintQueueStatusRequest");
    helper.omitNullValues();
    helper.add("statusCode", statusCode);
    helper.add("errorString", errorString);
    helper.add("deviceIdentifier", deviceIdentifier);
    helper.add("supportedFormats", supportedFormats);
    helper.add("deviceProperties", deviceProperties);
    return helper.toString();
  }

  /**
   * Creates an instance from the attribute values collected in the given builder.
   * @param builder The builder holding the attribute values
   */
  public ImmutablePrintQueueStatusRequest(ImmutablePrintQueueStatusRequest.Builder builder) {
    this.statusCode = builder.statusCode;
    this.errorString = builder.errorString;
    this.deviceIdentifier = builder.deviceIdentifier;
    this.supportedFormats = builder.supportedFormats.build();
    this.deviceProperties = builder.deviceProperties.buildOrThrow();
  }

  /**
   * Builds instances of type {@link ImmutablePrintQueueStatusRequest ImmutablePrintQueueStatusRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PrintQueueStatusRequest", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_STATUS_CODE = 0x1L;
    private static final long INIT_BIT_ERROR_STRING = 0x2L;
    private static final long INIT_BIT_DEVICE_IDENTIFIER = 0x4L;
    public long initBits = 0x7L;

    public int statusCode;
    public String errorString;
    public String deviceIdentifier;
    public ImmutableList.Builder<String> supportedFormats = new ImmutableList.Builder<>();
    public ImmutableMap.Builder<String, String> deviceProperties = ImmutableMap.builder();

    public Builder() {
    }

    /**
     * Builds a new {@link ImmutablePrintQueueStatusRequest ImmutablePrintQueueStatusRequest}.
     * @return An immutable instance of PrintQueueStatusRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePrintQueueStatusRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePrintQueueStatusRequest(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_STATUS_CODE) != 0) attributes.add("statusCode");
      if ((initBits & INIT_BIT_ERROR_STRING) != 0) attributes.add("errorString");
      if ((initBits & INIT_BIT_DEVICE_IDENTIFIER) != 0) attributes.add("deviceIdentifier");
      return "Cannot build PrintQueueStatusRequest, some of required attributes are not set " + attributes;
    }
  }
}
