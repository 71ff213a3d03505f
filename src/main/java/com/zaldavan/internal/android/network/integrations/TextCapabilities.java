package com.zaldavan.internal.android.network.integrations;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(from = "TextCapabilities", generator = "Immutables")
public final class TextCapabilities implements DelayRange {
  public final long maximumDescriptionLength;
  public final long maximumNameLength;

  public TextCapabilities(TextCapabilitiesBuilder builder) {
    this.maximumDescriptionLength = builder.maximumDescriptionLength;
    this.maximumNameLength = builder.maximumNameLength;
  }

  @Override
  public final long getMinDelay() {
    return maximumDescriptionLength;
  }

  @Override
  public final long getMaxDelay() {
    return maximumNameLength;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof TextCapabilities
        && equalTo((TextCapabilities) another);
  }

  private boolean equalTo(TextCapabilities another) {
    return maximumDescriptionLength == another.maximumDescriptionLength
        && maximumNameLength == another.maximumNameLength;
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + Long.hashCode(maximumDescriptionLength);
    h += (h << 5) + Long.hashCode(maximumNameLength);
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("TextCapabilities");
    helper.omitNullValues();
    helper.add("maximumDescriptionLength", maximumDescriptionLength);
    helper.add("maximumNameLength", maximumNameLength);
    return helper.toString();
  }

  @Generated(from = "TextCapabilities", generator = "Immutables")
  public static final class TextCapabilitiesBuilder {
    // Bit mask of required attributes that are still unset
    public long initBits = 0x3L;

    public long maximumDescriptionLength;
    public long maximumNameLength;
  }
}
