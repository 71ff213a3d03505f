package com.zaldavan.internal.android.network.integrations;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(from = "Dimensions", generator = "Immutables")
public final class ImmutableDimensions implements Dimensions {
  public final long height;
  public final long width;

  public ImmutableDimensions(DimensionsBuilder builder) {
    this.height = builder.height;
    this.width = builder.width;
  }

  @Override
  public final long getWidth() {
    return width;
  }

  @Override
  public final long getHeight() {
    return height;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDimensions
        && equalTo((ImmutableDimensions) another);
  }

  private boolean equalTo(ImmutableDimensions another) {
    return height == another.height
        && width == another.width;
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + Long.hashCode(height);
    h += (h << 5) + Long.hashCode(width);
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("Dimensions");
    helper.omitNullValues();
    helper.add("height", height);
    helper.add("width", width);
    return helper.toString();
  }

  @Generated(from = "Dimensions", generator = "Immutables")
  public static final class DimensionsBuilder {
    // Bit mask of required attributes that are still unset
    public long initBits = 0x3L;

    public long height;
    public long width;
  }
}
