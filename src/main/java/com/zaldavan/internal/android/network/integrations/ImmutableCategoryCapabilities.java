package com.zaldavan.internal.android.network.integrations;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(from = "CategoryCapabilities", generator = "Immutables")
public final class ImmutableCategoryCapabilities implements CategoryCapabilities {
  public final DelayRange textCapabilities;

  public ImmutableCategoryCapabilities(CategoryCapabilitiesBuilder builder) {
    this.textCapabilities = builder.textCapabilities;
  }

  @Override
  public final DelayRange getTextCapabilities() {
    return textCapabilities;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCategoryCapabilities
        && equalTo((ImmutableCategoryCapabilities) another);
  }

  private boolean equalTo(ImmutableCategoryCapabilities another) {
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
