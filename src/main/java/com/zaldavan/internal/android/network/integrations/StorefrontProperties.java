package com.zaldavan.internal.android.network.integrations;

import java.util.Objects;
import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(from = "StorefrontProperties", generator = "Immutables")
public final class StorefrontProperties implements ServiceLimits {
  public final Versioned availabilityPollingInterval;
  public final boolean cssIsSourceOfTruth;
  public final long storeStatusRolloutPercentage;

  public StorefrontProperties(StorefrontPropertiesBuilder builder) {
    this.availabilityPollingInterval = builder.availabilityPollingInterval;
    this.cssIsSourceOfTruth = builder.cssIsSourceOfTruth;
    this.storeStatusRolloutPercentage = builder.storeStatusRolloutPercentage;
  }

  @Override
  public final boolean isEnabled() {
    return cssIsSourceOfTruth;
  }

  @Override
  public final Versioned getLimits() {
    return availabilityPollingInterval;
  }

  @Override
  public final long getTimeoutSeconds() {
    return storeStatusRolloutPercentage;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof StorefrontProperties
        && equalTo((StorefrontProperties) another);
  }

  private boolean equalTo(StorefrontProperties another) {
    return Objects.equals(availabilityPollingInterval, another.availabilityPollingInterval)
        && cssIsSourceOfTruth == another.cssIsSourceOfTruth
        && storeStatusRolloutPercentage == another.storeStatusRolloutPercentage;
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hash(availabilityPollingInterval);
    h += (h << 5) + Boolean.hashCode(cssIsSourceOfTruth);
    h += (h << 5) + Long.hashCode(storeStatusRolloutPercentage);
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("StorefrontProperties");
    helper.omitNullValues();
    helper.add("availabilityPollingInterval", availabilityPollingInterval);
    helper.add("cssIsSourceOfTruth", cssIsSourceOfTruth);
    helper.add("storeStatusRolloutPercentage", storeStatusRolloutPercentage);
    return helper.toString();
  }

  @Generated(from = "StorefrontProperties", generator = "Immutables")
  public static final class StorefrontPropertiesBuilder {
    // Bit mask of required attributes that are still unset
    public long initBits = 0x3L;

    public Versioned availabilityPollingInterval;
    public boolean cssIsSourceOfTruth;
    public long storeStatusRolloutPercentage;
  }
}
