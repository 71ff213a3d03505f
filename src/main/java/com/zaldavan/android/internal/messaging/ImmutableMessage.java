package com.zaldavan.android.internal.messaging;

import com.zaldavan.internal.android.network.models.notifier.ServiceApp2.PushService;

import java.time.Instant;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

/** Immutable implementation of {@link Message}. */
@Generated(from = "Message", generator = "Immutables")
public final class ImmutableMessage implements Message {
  public final String type;
  public final Map<String, String> data;
  public final MessagePriority priority;
  public final Instant timestamp;
  public final PushService service;

  public ImmutableMessage(String type, Map<String, ? extends String> data, MessagePriority priority, Instant timestamp, PushService service) {
    this.type = type;
    switch (data.size()) {
    case 0:
      this.data = Collections.emptyMap();
      break;
    case 1:
      Map.Entry<String, ? extends String> onlyValue1 = data.entrySet().iterator().next();
      this.data = Collections.singletonMap(Objects.requireNonNull(onlyValue1.getKey(), "key"), Objects.requireNonNull(onlyValue1.getValue(), "value for key: " + onlyValue1.getKey()));
      break;
    default:
      java.util.Map<String, String> dataValues = new java.util.LinkedHashMap<String, String>(data.size());
      for (Map.Entry<String, ? extends String> o: data.entrySet()) {
        dataValues.put(Objects.requireNonNull(o.getKey(), "key"), Objects.requireNonNull(o.getValue(), "value for key: " + o.getKey()));
      }
      this.data = Collections.unmodifiableMap(dataValues);
      break;
    }
    this.priority = priority;
    this.timestamp = Objects.requireNonNull(timestamp, "timestamp");
    this.service = Objects.requireNonNull(service, "service");
  }

  /** @return The value of the {@code type} attribute */
  @Override
  public String getType() {
    return type;
  }

  /** @return The value of the {@code data} attribute */
  @Override
  public Map<String, String> getData() {
    return data;
  }

  /** @return The value of the {@code priority} attribute */
  @Override
  public MessagePriority getPriority() {
    return priority;
  }

  /** @return The value of the {@code timestamp} attribute */
  @Override
  public Instant getTimestamp() {
    return timestamp;
  }

  /** @return The value of the {@code service} attribute */
  @Override
  public PushService getService() {
    return service;
  }

  /** This instance is equal to all instances of {@code ImmutableMessage} that have equal attribute values. */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessage
        && equalTo(0, (ImmutableMessage) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessage another) {
    return Objects.equals(type, another.type)
        && data.equals(another.data)
        && priority.equals(another.priority)
        && timestamp.equals(another.timestamp)
        && service.equals(another.service);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code data}, {@code priority}, {@code timestamp}, {@code service}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(type);
    h += (h << 5) + data.hashCode();
    h += (h << 5) + priority.hashCode();
    h += (h << 5) + timestamp.hashCode();
    h += (h << 5) + service.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Message} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Message{"
        + "type=" + type
        + ", data=" + data
        + ", priority=" + priority
        + ", timestamp=" + timestamp
        + ", service=" + service
        + "}";
  }
}
