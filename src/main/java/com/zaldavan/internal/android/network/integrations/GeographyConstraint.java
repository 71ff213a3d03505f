package com.zaldavan.internal.android.network.integrations;

import com.google.common.collect.ImmutableList;
import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(from = "GeographyConstraint", generator = "Immutables")
public final class GeographyConstraint implements Geography {
  public final ImmutableList countries;

  public GeographyConstraint(GeographyConstraintBuilder builder) {
    this.countries = builder.countries.build();
  }

  @Override
  public final ImmutableList getLocations() {
    return countries;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof GeographyConstraint
        && equalTo((GeographyConstraint) another);
  }

  private boolean equalTo(GeographyConstraint another) {
    return countries.equals(another.countries);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + countries.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("GeographyConstraint");
    helper.omitNullValues();
    helper.add("countries", countries);
    return helper.toString();
  }

  @Generated(from = "GeographyConstraint", generator = "Immutables")
  public static final class GeographyConstraintBuilder {
    public final ImmutableList.Builder<String> countries;

    public GeographyConstraintBuilder() {
      countries = new ImmutableList.Builder<>();
    }
  }
}
