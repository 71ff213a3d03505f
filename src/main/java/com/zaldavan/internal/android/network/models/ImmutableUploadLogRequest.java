package com.zaldavan.internal.android.network.models;

import java.util.ArrayList;

import org.immutables.value.Generated;

import com.google.common.collect.ImmutableList;

import com.google.common.base.MoreObjects;
import java.util.Objects;

/**
 * Immutable implementation of {@link UploadLogRequest}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code new ImmutableUploadLogRequest.Builder()}.
 */
@Generated(from = "UploadLogRequest", generator = "Immutables")
public final class ImmutableUploadLogRequest implements SessionInfo {
  public final String appName;
  public final String appVersion;
  public final ImmutableList logLines;
  public final String sessionId;
  public final String userId;
  public final String deviceId;

  public ImmutableUploadLogRequest(ImmutableUploadLogRequest.Builder builder) {
    this.appName = builder.appName;
    this.appVersion = builder.appVersion;
    this.logLines = builder.logLines.build();
    this.sessionId = builder.sessionId;
    this.userId = builder.userId;
    this.deviceId = builder.deviceId;
  }

  /**
   * @return The value of the {@code appName} attribute
   */
  @Override
  public String getDeviceId() {
    return appName;
  }

  /**
   * @return The value of the {@code appVersion} attribute
   */
  @Override
  public String getIpAddress() {
    return appVersion;
  }

  /**
   * @return The value of the {@code logLines} attribute
   */
  @Override
  public ImmutableList getContext() {
    return logLines;
  }

  /**
   * @return The value of the {@code sessionId} attribute
   */
  @Override
  public String sessionId() {
    return sessionId;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @Override
  public String getUserId() {
    return userId;
  }

  /**
   * @return The value of the {@code deviceId} attribute
   */
  @Override
  public String getAccessToken() {
    return deviceId;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUploadLogRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUploadLogRequest
        && equalTo(0, (ImmutableUploadLogRequest) another);
  }

  private boolean equalTo(int synthetic, ImmutableUploadLogRequest another) {
    return appName.equals(another.appName)
        && appVersion.equals(another.appVersion)
        && logLines.equals(another.logLines)
        && sessionId.equals(another.sessionId)
        && Objects.equals(userId, another.userId)
        && deviceId.equals(another.deviceId);
  }

  /**
   * Computes a hash code from attributes: {@code appName}, {@code appVersion}, {@code logLines}, {@code sessionId}, {@code userId}, {@code deviceId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h = appName.hashCode() + (h << 5) + h;
    h = appVersion.hashCode() + (h << 5) + h;
    h = logLines.hashCode() + (h << 5) + h;
    h = sessionId.hashCode() + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{userId}) + (h << 5) + h;
    h = deviceId.hashCode() + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code UploadLogRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("UploadLogRequest");
    helper.omitNullValues();
    helper.add("appName", appName);
    helper.add("appVersion", appVersion);
    helper.add("logLines", logLines);
    helper.add("sessionId", sessionId);
    helper.add("userId", userId);
    helper.add("deviceId", deviceId);
    return helper.toString();
  }

  /**
   * Builds instances of type {@link ImmutableUploadLogRequest ImmutableUploadLogRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "UploadLogRequest", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_APP_NAME = 0x1L;
    private static final long INIT_BIT_APP_VERSION = 0x2L;
    private static final long INIT_BIT_SESSION_ID = 0x4L;
    private static final long INIT_BIT_DEVICE_ID = 0x8L;
    public long initBits = 0xfL;

    public String appName;
    public String appVersion;
    public ImmutableList.Builder<DeliveryLogistics> logLines;
    public String sessionId;
    public String userId;
    public String deviceId;

    public Builder() {
      // reading the static field makes sure ImmutableCollections is initialized
      com.google.common.collect.UnmodifiableListIterator defaults = ImmutableList.of().listIterator();
      logLines = new ImmutableList.Builder<>();
    }

    /**
     * Builds a new {@link ImmutableUploadLogRequest ImmutableUploadLogRequest}.
     * @return An immutable instance of UploadLogRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUploadLogRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUploadLogRequest(this);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_APP_NAME) != 0) attributes.add("appName");
      if ((initBits & INIT_BIT_APP_VERSION) != 0) attributes.add("appVersion");
      if ((initBits & INIT_BIT_SESSION_ID) != 0) attributes.add("sessionId");
      if ((initBits & INIT_BIT_DEVICE_ID) != 0) attributes.add("deviceId");
      return "Cannot build UploadLogRequest, some of required attributes are not set " +
          attributes;
    }
  }
}
