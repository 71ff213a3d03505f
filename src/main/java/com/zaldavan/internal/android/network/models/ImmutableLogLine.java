package com.zaldavan.internal.android.network.models;

import java.time.ZonedDateTime;

import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;
import java.util.Objects;

/**
 * Immutable implementation of {@link LogRecord2}.
 */
@Generated(from = "LogLine", generator = "Immutables")
public final class ImmutableLogLine implements DeliveryLogistics {
  public final ZonedDateTime timestamp;
  public final String message;
  public final String tagSource;
  public final DeliveryLogistics.LogLevel2 logVerbosity;

  public ImmutableLogLine(ZonedDateTime timestamp, String message, String tagSource, DeliveryLogistics.LogLevel2 logVerbosity) {
    Objects.requireNonNull(timestamp, "timestamp");
    this.timestamp = timestamp;
    Objects.requireNonNull(message, "message");
    this.message = message;
    this.tagSource = tagSource;
    Objects.requireNonNull(logVerbosity, "logVerbosity");
    this.logVerbosity = logVerbosity;
  }

  public ImmutableLogLine(ImmutableLogLine.Builder builder) {
    this.timestamp = builder.timestamp;
    this.message = builder.message;
    this.tagSource = builder.tagSource;
    this.logVerbosity = builder.logVerbosity;
  }

  /**
   * @return The value of the {@code timestamp} attribute
   */
  @Override
  public ZonedDateTime getTimestamp() {
    return timestamp;
  }

  /**
   * @return The value of the {@code message} attribute
   */
  @Override
  public String getTag() {
    return message;
  }

  /**
   * @return The value of the {@code tagSource} attribute
   */
  @Override
  public String getMessage() {
    return tagSource;
  }

  /**
   * @return The value of the {@code logVerbosity} attribute
   */
  @Override
  public DeliveryLogistics.LogLevel2 getLevel() {
    return logVerbosity;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLogLine} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLogLine
        && equalTo(0, (ImmutableLogLine) another);
  }

  private boolean equalTo(int synthetic, ImmutableLogLine another) {
    return timestamp.equals(another.timestamp)
        && message.equals(another.message)
        && Objects.equals(tagSource, another.tagSource)
        && logVerbosity.equals(another.logVerbosity);
  }

  /**
   * Computes a hash code from attributes: {@code timestamp}, {@code message}, {@code tagSource}, {@code logVerbosity}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + timestamp.hashCode();
    h = message.hashCode() + (h << 5) + h;
    h = Objects.hashCode(tagSource) + (h << 5) + h;
    h += (h << 5) + logVerbosity.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code LogLine} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("LogLine");
    helper.omitNullValues();
    helper.add("timestamp", timestamp);
    helper.add("message", message);
    helper.add("tagSource", tagSource);
    helper.add("logVerbosity", logVerbosity);
    return helper.toString();
  }

  /**
   * Holds attribute values for {@link ImmutableLogLine ImmutableLogLine}; pass it to the constructor
   * to create an immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "LogLine", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0xfL;

    public ZonedDateTime timestamp;
    public String message;
    public String tagSource;
    public DeliveryLogistics.LogLevel2 logVerbosity;
  }
}
