package com.zaldavan.internal.android.network.integrations;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(from = "AvailabilityPollingInterval", generator = "Immutables")
public final class AvailabilityPollingInterval implements Versioned {
  public final long frequencySeconds;

  public AvailabilityPollingInterval(AvailabilityPollingIntervalBuilder builder) {
    this.frequencySeconds = builder.frequencySeconds;
  }

  @Override
  public final long getVersion() {
    return frequencySeconds;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof AvailabilityPollingInterval
        && equalTo((AvailabilityPollingInterval) another);
  }

  private boolean equalTo(AvailabilityPollingInterval another) {
    return frequencySeconds == another.frequencySeconds;
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + Long.hashCode(frequencySeconds);
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("AvailabilityPollingInterval");
    helper.omitNullValues();
    helper.add("frequencySeconds", frequencySeconds);
    return helper.toString();
  }

  @Generated(from = "AvailabilityPollingInterval", generator = "Immutables")
  public static final class AvailabilityPollingIntervalBuilder {
    // Bit mask of required attributes that are still unset
    public long initBits = 0x1L;

    public long frequencySeconds;
  }
}
