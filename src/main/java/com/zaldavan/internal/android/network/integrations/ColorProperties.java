package com.zaldavan.internal.android.network.integrations;

import java.util.Objects;
import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(from = "ColorProperties", generator = "Immutables")
public final class ColorProperties implements Colors {
  public final Coordinates rgbValue;

  public ColorProperties(ColorPropertiesBuilder builder) {
    this.rgbValue = builder.rgbValue;
  }

  @Override
  public final Coordinates getRgbValue() {
    return rgbValue;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ColorProperties
        && equalTo((ColorProperties) another);
  }

  private boolean equalTo(ColorProperties another) {
    return Objects.equals(rgbValue, another.rgbValue);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hash(rgbValue);
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ColorProperties");
    helper.omitNullValues();
    helper.add("rgbValue", rgbValue);
    return helper.toString();
  }

  @Generated(from = "ColorProperties", generator = "Immutables")
  public static final class ColorPropertiesBuilder {

    public Coordinates rgbValue;
  }
}
