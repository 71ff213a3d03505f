package com.zaldavan.internal.android.network.integrations;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(from = "GetIntegrationsConfigurationResponse", generator = "Immutables")
public final class GetIntegrationsConfigurationResponse implements PacingConfiguration {
  public final DomainConfigurations configurations;
  public final long ttlSeconds;

  public GetIntegrationsConfigurationResponse(
      GetIntegrationsConfigurationResponseBuilder builder) {
    this.configurations = builder.configurations;
    this.ttlSeconds = builder.ttlSeconds;
  }

  @Override
  public final long getDelayMinutes() {
    return ttlSeconds;
  }

  @Override
  public final DomainConfigurations getSchedule() {
    return configurations;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof GetIntegrationsConfigurationResponse
        && equalTo((GetIntegrationsConfigurationResponse) another);
  }

  private boolean equalTo(GetIntegrationsConfigurationResponse another) {
    return configurations.equals(another.configurations)
        && ttlSeconds == another.ttlSeconds;
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + configurations.hashCode();
    h += (h << 5) + Long.hashCode(ttlSeconds);
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("GetIntegrationsConfigurationResponse");
    helper.omitNullValues();
    helper.add("configurations", configurations);
    helper.add("ttlSeconds", ttlSeconds);
    return helper.toString();
  }

  @Generated(from = "GetIntegrationsConfigurationResponse", generator = "Immutables")
  public static final class GetIntegrationsConfigurationResponseBuilder {
    // Bit mask of required attributes that are still unset
    public long initBits = 0x3L;

    public DomainConfigurations configurations;
    public long ttlSeconds;
  }
}
