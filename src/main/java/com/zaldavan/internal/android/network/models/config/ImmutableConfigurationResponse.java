package com.zaldavan.internal.android.network.models.config;

import com.google.common.base.MoreObjects;

import java.util.Map;
import java.util.Optional;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "ConfigurationResponse", generator = "Immutables")
public final class ImmutableConfigurationResponse implements ConfigurationResponse {
  public final Map<String, ConfigurationValue<Boolean>> booleanConfiguration;
  public final Map<String, ConfigurationValue<Long>> longConfiguration;
  public final Map<String, ConfigurationValue<Double>> doubleConfiguration;
  public final Map<String, ConfigurationValue<String>> stringConfiguration;
  public final String lastUpdateTag;
  public final boolean forcePropertyUpdate;

  public ImmutableConfigurationResponse(Builder builder) {
    this.booleanConfiguration = builder.booleanConfiguration;
    this.longConfiguration = builder.longConfiguration;
    this.doubleConfiguration = builder.doubleConfiguration;
    this.stringConfiguration = builder.stringConfiguration;
    this.lastUpdateTag = builder.lastUpdateTag;
    if ((builder.defaultBits & 0x1L) != 0) {
      this.forcePropertyUpdate = builder.forcePropertyUpdate;
    } else {
      this.forcePropertyUpdate = false;
    }
  }

  /**
   * @return The value of the {@code booleanConfiguration} attribute
   */
  @Override
  public final Optional<Map<String, ConfigurationValue<Boolean>>> getBooleanConfiguration() {
    return Optional.ofNullable(booleanConfiguration);
  }

  /**
   * @return The value of the {@code longConfiguration} attribute
   */
  @Override
  public final Optional<Map<String, ConfigurationValue<Long>>> getLongConfiguration() {
    return Optional.ofNullable(longConfiguration);
  }

  /**
   * @return The value of the {@code doubleConfiguration} attribute
   */
  @Override
  public final Optional<Map<String, ConfigurationValue<Double>>> getDoubleConfiguration() {
    return Optional.ofNullable(doubleConfiguration);
  }

  /**
   * @return The value of the {@code stringConfiguration} attribute
   */
  @Override
  public final Optional<Map<String, ConfigurationValue<String>>> getStringConfiguration() {
    return Optional.ofNullable(stringConfiguration);
  }

  /**
   * @return The value of the {@code lastUpdateTag} attribute
   */
  @Override
  public final String getLastUpdateTag() {
    return lastUpdateTag;
  }

  /**
   * @return The value of the {@code forcePropertyUpdate} attribute
   */
  @Override
  public final boolean getForcePropertyUpdate() {
    return forcePropertyUpdate;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableConfigurationResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another)
      return true;
    return another instanceof ImmutableConfigurationResponse
        && equalTo(0, (ImmutableConfigurationResponse) another);
  }

  private boolean equalTo(int synthetic,
      ImmutableConfigurationResponse another) {
    return Objects.equals(booleanConfiguration, another.booleanConfiguration)
        && Objects.equals(longConfiguration, another.longConfiguration)
        && Objects.equals(doubleConfiguration, another.doubleConfiguration)
        && Objects.equals(stringConfiguration, another.stringConfiguration)
        && forcePropertyUpdate == another.forcePropertyUpdate
        && lastUpdateTag.equals(another.lastUpdateTag);
  }

  /**
   * Computes a hash code from attributes: {@code booleanConfiguration}, {@code longConfiguration}, {@code doubleConfiguration}, {@code stringConfiguration}, {@code forcePropertyUpdate}, {@code lastUpdateTag}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    // starts from 5381, 172192 being 5381 << 5
    int h = java.util.Arrays.hashCode(new Object[] {booleanConfiguration}) + 172192 + 5381;
    h = java.util.Arrays.hashCode(new Object[] {longConfiguration}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {doubleConfiguration}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {stringConfiguration}) + (h << 5) + h;
    h = Boolean.hashCode(forcePropertyUpdate) + (h << 5) + h;
    return lastUpdateTag.hashCode() + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code ConfigurationResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ConfigurationResponse");
    helper.omitNullValues();
    helper.add("booleanConfiguration", booleanConfiguration);
    helper.add("longConfiguration", longConfiguration);
    helper.add("doubleConfiguration", doubleConfiguration);
    helper.add("stringConfiguration", stringConfiguration);
    helper.add("forcePropertyUpdate", forcePropertyUpdate);
    helper.add("lastUpdateTag", lastUpdateTag);
    return helper.toString();
  }

  /**
   * Holds the attribute values for a new {@link ImmutableConfigurationResponse ConfigurationResponse}.
   */
  @Generated(from = "ConfigurationResponse", generator = "Immutables")
  public static final class Builder {
    // bit 0 is set when forcePropertyUpdate was given
    public long defaultBits;
    public long initBits = 0x1L;

    public Map<String, ConfigurationValue<Boolean>> booleanConfiguration;
    public Map<String, ConfigurationValue<Long>> longConfiguration;
    public Map<String, ConfigurationValue<Double>> doubleConfiguration;
    public Map<String, ConfigurationValue<String>> stringConfiguration;
    public String lastUpdateTag;
    public boolean forcePropertyUpdate;
  }
}
