package com.zaldavan.internal.android.network.integrations;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(from = "CategoryCapabilities", generator = "Immutables")
public final class CategoryCapabilities2 implements CategoryCapabilities {
  public final DelayRange textCapabilities;

  public CategoryCapabilities2(CategoryCapabilitiesBuilder builder) {
    this.textCapabilities = builder.textCapabilities;
  }

  @Override
  public final DelayRange getTextCapabilities() {
    return textCapabilities;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof CategoryCapabilities2
        && equalTo((CategoryCapabilities2) another);
  }

  private boolean equalTo(CategoryCapabilities2 another) {
    return textCapabilities.equals(another.textCapabilities);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + textCapabilities.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("CategoryCapabilities");
    helper.omitNullValues();
    helper.add("textCapabilities", textCapabilities);
    return helper.toString();
  }

  @Generated(from = "CategoryCapabilities", generator = "Immutables")
  public static final class CategoryCapabilitiesBuilder {
    // Bit mask of required attributes that are still unset
    public long initBits = 0x1L;

    public DelayRange textCapabilities;
  }
}
