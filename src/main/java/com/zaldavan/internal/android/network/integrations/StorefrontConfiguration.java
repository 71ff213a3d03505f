package com.zaldavan.internal.android.network.integrations;

import java.util.Objects;
import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(from = "StorefrontConfiguration", generator = "Immutables")
public final class StorefrontConfiguration implements ProviderSettings {
  public final ClosureProperties pauseConfiguration;
  public final ServiceLimits properties;

  public StorefrontConfiguration(StorefrontConfigurationBuilder builder) {
    this.pauseConfiguration = builder.pauseConfiguration;
    this.properties = builder.properties;
  }

  @Override
  public final ClosureProperties getPauseConfiguration() {
    return pauseConfiguration;
  }

  @Override
  public final ServiceLimits getServiceLimits() {
    return properties;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof StorefrontConfiguration
        && equalTo((StorefrontConfiguration) another);
  }

  private boolean equalTo(StorefrontConfiguration another) {
    return Objects.equals(pauseConfiguration, another.pauseConfiguration)
        && properties.equals(another.properties);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hash(pauseConfiguration);
    h += (h << 5) + properties.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("StorefrontConfiguration");
    helper.omitNullValues();
    helper.add("pauseConfiguration", pauseConfiguration);
    helper.add("properties", properties);
    return helper.toString();
  }

  @Generated(from = "StorefrontConfiguration", generator = "Immutables")
  public static final class StorefrontConfigurationBuilder {
    // Bit mask of required attributes that are still unset
    public long initBits = 0x1L;

    public ClosureProperties pauseConfiguration;
    public ServiceLimits properties;
  }
}
