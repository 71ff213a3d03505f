package com.zaldavan.internal.android.network.models.config;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "ConfigurationValue", generator = "Immutables")
public final class ImmutableConfigurationValue<T> implements ConfigurationValue<T> {
  public transient volatile InitShim initShim;
  public final T value;
  public final long ttlMs;
  public final ConfigurationScope scope;

  public ImmutableConfigurationValue(Builder<T> builder) {
    this.initShim = new InitShim();
    this.value = builder.value;
    if ((builder.defaultBits & 0x1L) != 0) {
      InitShim shim = this.initShim;
      shim.ttlMs = builder.ttlMs;
      shim.ttlMsState = 1;
    }
    if (builder.scope != null) {
      InitShim shim = this.initShim;
      shim.scope = builder.scope;
      shim.scopeState = 1;
    }
    this.ttlMs = this.initShim.getTtlMs();
    this.scope = this.initShim.getScope();
    this.initShim = null;
  }

  public ImmutableConfigurationValue() {
    throw null;
  }

  /**
   * @return The value of the {@code value} attribute
   */
  @Override
  public final T value() {
    return value;
  }

  /**
   * @return The value of the {@code ttlMs} attribute
   */
  @Override
  public final long getTtlMs() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getTtlMs()
        : this.ttlMs;
  }

  /**
   * @return The value of the {@code scope} attribute
   */
  @Override
  public final ConfigurationScope getScope() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getScope()
        : this.scope;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableConfigurationValue} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another)
      return true;
    return another instanceof ImmutableConfigurationValue<?>
        && equalTo(0, (ImmutableConfigurationValue<?>) another);
  }

  private boolean equalTo(int synthetic,
      ImmutableConfigurationValue<?> another) {
    return value.equals(another.value)
        && ttlMs == another.ttlMs
        && scope.equals(another.scope);
  }

  /**
   * Computes a hash code from attributes: {@code value}, {@code ttlMs}, {@code scope}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    // starts from 5381, 172192 being 5381 << 5
    int h = value.hashCode() + 172192 + 5381;
    h = Long.hashCode(ttlMs) + (h << 5) + h;
    return scope.hashCode() + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code ConfigurationValue} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ConfigurationValue");
    helper.omitNullValues();
    helper.add("value", value);
    helper.add("ttlMs", ttlMs);
    helper.add("scope", scope);
    return helper.toString();
  }

  /**
   * Holds the attribute values for a new {@link ImmutableConfigurationValue ConfigurationValue}.
   * @param <T> Generic parameter value
   */
  @Generated(from = "ConfigurationValue", generator = "Immutables")
  public static final class Builder<T> {
    // bit 0 is set when ttlMs was given
    public long defaultBits;
    public long initBits = 0x1L;

    public T value;
    public long ttlMs;
    public ConfigurationScope scope;
  }

  @Generated(from = "ConfigurationValue", generator = "Immutables")
  public final class InitShim {
    public byte ttlMsState = 0;
    public long ttlMs;

    public final long getTtlMs() {
      if (ttlMsState == -1) {
        throw new IllegalStateException(formatCycleMessage());
      }
      if (ttlMsState == 0) {
        ttlMsState = -1;
        this.ttlMs = -1L;
        ttlMsState = 1;
      }
      return ttlMs;
    }

    public byte scopeState = 0;
    public ConfigurationScope scope;

    public final ConfigurationScope getScope() {
      if (scopeState == -1) {
        throw new IllegalStateException(formatCycleMessage());
      }
      if (scopeState == 0) {
        scopeState = -1;
        ConfigurationScope defaultScope = ConfigurationScope.USER;
        Objects.requireNonNull(defaultScope, "scope");
        this.scope = defaultScope;
        scopeState = 1;
      }
      return this.scope;
    }

    public final String formatCycleMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if (ttlMsState == -1) attributes.add("ttlMs");
      if (scopeState == -1) attributes.add("scope");
      return "Cannot build ConfigurationValue, attribute initializers form cycle " + attributes;
    }
  }
}
