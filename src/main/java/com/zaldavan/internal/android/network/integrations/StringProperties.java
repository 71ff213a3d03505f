package com.zaldavan.internal.android.network.integrations;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(from = "StringProperties", generator = "Immutables")
public final class StringProperties implements Translations {
  public final Labels description;
  public final Labels displayName;

  public StringProperties(StringPropertiesBuilder builder) {
    this.description = builder.description;
    this.displayName = builder.displayName;
  }

  @Override
  public final Labels getTitle() {
    return displayName;
  }

  @Override
  public final Labels getDescription() {
    return description;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof StringProperties
        && equalTo((StringProperties) another);
  }

  private boolean equalTo(StringProperties another) {
    return description.equals(another.description)
        && displayName.equals(another.displayName);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + description.hashCode();
    h += (h << 5) + displayName.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("StringProperties");
    helper.omitNullValues();
    helper.add("description", description);
    helper.add("displayName", displayName);
    return helper.toString();
  }

  @Generated(from = "StringProperties", generator = "Immutables")
  public static final class StringPropertiesBuilder {
    // Bit mask of required attributes that are still unset
    public long initBits = 0x3L;

    public Labels description;
    public Labels displayName;
  }
}
