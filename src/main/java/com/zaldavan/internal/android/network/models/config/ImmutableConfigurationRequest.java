package com.zaldavan.internal.android.network.models.config;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "ConfigurationRequest", generator = "Immutables")
public final class ImmutableConfigurationRequest implements ConfigurationRequest {
  public final ImmutableList<String> configurationKeys;
  public final ImmutableMap context;
  public final String lastUpdateTag;

  public ImmutableConfigurationRequest(Builder builder) {
    this.configurationKeys = builder.configurationKeys.build();
    this.context = builder.context.buildOrThrow();
    this.lastUpdateTag = builder.lastUpdateTag;
  }

  /**
   * @return The value of the {@code context} attribute
   */
  @Override
  public final ImmutableMap getContext() {
    return context;
  }

  /**
   * @return The value of the {@code lastUpdateTag} attribute
   */
  @Override
  public final String getLastUpdateTag() {
    return lastUpdateTag;
  }

  /**
   * @return The value of the {@code configurationKeys} attribute
   */
  @Override
  public final ImmutableList<String> getConfigurationKeys() {
    return configurationKeys;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableConfigurationRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another)
      return true;
    return another instanceof ImmutableConfigurationRequest
        && equalTo(0, (ImmutableConfigurationRequest) another);
  }

  private boolean equalTo(int synthetic,
      ImmutableConfigurationRequest another) {
    return configurationKeys.equals(another.configurationKeys)
        && context.equals(another.context)
        && Objects.equals(lastUpdateTag, another.lastUpdateTag);
  }

  /**
   * Computes a hash code from attributes: {@code configurationKeys}, {@code context}, {@code lastUpdateTag}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    // starts from 5381, 172192 being 5381 << 5
    int h = configurationKeys.hashCode() + 172192 + 5381;
    h = context.hashCode() + (h << 5) + h;
    return java.util.Arrays.hashCode(new Object[] {lastUpdateTag}) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code ConfigurationRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ConfigurationRequest");
    helper.omitNullValues();
    helper.add("configurationKeys", configurationKeys);
    helper.add("context", context);
    helper.add("lastUpdateTag", lastUpdateTag);
    return helper.toString();
  }

  /**
   * Holds the attribute values for a new {@link ImmutableConfigurationRequest ConfigurationRequest}.
   */
  @Generated(from = "ConfigurationRequest", generator = "Immutables")
  public static final class Builder {
    public String lastUpdateTag;
    public ImmutableList.Builder<String> configurationKeys;
    public ImmutableMap.Builder<String, String> context;

    public Builder() {
      // reads the collections' shared state before the builders are created
      com.google.common.collect.UnmodifiableListIterator empty = ImmutableList.of().listIterator();
      configurationKeys = new ImmutableList.Builder<>();
      context = ImmutableMap.builder();
    }
  }
}
