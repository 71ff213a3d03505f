package com.zaldavan.internal.android.network.models.ad.response;


import app.model4.ContentType;

import com.google.common.collect.ImmutableList;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "AdResponse", generator = "Immutables")
public final class ImmutableAdResponse implements AdResponse {
  public final ResponseStatus status;
  public final ContentType responseFormat;
  public final String requestId;
  public final ImmutableList<AdSlot> slots;

  public ImmutableAdResponse(Builder builder) {
    this.status = builder.status;
    this.responseFormat = builder.responseFormat;
    this.requestId = builder.requestId;
    this.slots = builder.slots.build();
  }

  public ImmutableAdResponse(
      ResponseStatus status,
      ContentType responseFormat,
      ArrayList list) {
    Objects.requireNonNull(status, "status");
    this.status = status;
    Objects.requireNonNull(responseFormat, "responseFormat");
    this.responseFormat = responseFormat;
    this.requestId = "";
    this.slots = ImmutableList.copyOf(list);
  }

  /**
   * {@inheritDoc}
   *
   * <p> This field is required.
   */
  @Override
  public ResponseStatus getStatus() {
    return status;
  }

  /**
   * {@inheritDoc}
   *
   * <p> This field is required.
   */
  @Override
  public ContentType getResponseFormat() {
    return responseFormat;
  }

  @Override
  public String getRequestId() {
    return requestId;
  }

  @Override
  public ImmutableList<AdSlot> getSlots() {
    return slots;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAdResponse
        && equalTo((ImmutableAdResponse) another);
  }

  private boolean equalTo(ImmutableAdResponse another) {
    return status.equals(another.status)
        && responseFormat.equals(another.responseFormat)
        && Objects.equals(requestId, another.requestId)
        && slots.equals(another.slots);
  }

  /**
   * Computes a hash code from attributes: {@code status}, {@code responseFormat}, {@code requestId}, {@code slots}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // 172192 == 5381 << 5
    int h = status.hashCode() + 172192 + 5381;
    h = responseFormat.hashCode() + (h << 5) + h;
    h = Objects.hashCode(requestId) + (h << 5) + h;
    return slots.hashCode() + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code AdResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("AdResponse");
    helper.omitNullValues();
    helper.add("status", status);
    helper.add("responseFormat", responseFormat);
    helper.add("requestId", requestId);
    helper.add("slots", slots);
    return helper.toString();
  }

  /**
   * Mutable attribute values used to construct an {@link ImmutableAdResponse}.
   */
  @Generated(from = "AdResponse", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x7L;

    public ResponseStatus status;
    public ContentType responseFormat;
    public String requestId;
    public final ImmutableList.Builder<AdSlot> slots;

    public Builder() {
      // unused read of the shared iterator
      com.google.common.collect.UnmodifiableListIterator itr = ImmutableList.of().listIterator();
      slots = new ImmutableList.Builder<>();
    }
  }
}
