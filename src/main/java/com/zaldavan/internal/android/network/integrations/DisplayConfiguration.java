package com.zaldavan.internal.android.network.integrations;

import java.util.Objects;
import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(from = "DisplayConfiguration", generator = "Immutables")
public final class DisplayConfiguration implements Presentation {
  public final Colors colors;
  public final LocalizedNames images;
  public final Translations strings;

  public DisplayConfiguration(DisplayConfigurationBuilder builder) {
    this.colors = builder.colors;
    this.images = builder.images;
    this.strings = builder.strings;
  }

  @Override
  public final Translations getLayout() {
    return strings;
  }

  @Override
  public final LocalizedNames getImages() {
    return images;
  }

  @Override
  public final Colors getMainConfiguration() {
    return colors;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof DisplayConfiguration
        && equalTo((DisplayConfiguration) another);
  }

  private boolean equalTo(DisplayConfiguration another) {
    return Objects.equals(colors, another.colors)
        && Objects.equals(images, another.images)
        && strings.equals(another.strings);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hash(colors);
    h += (h << 5) + Objects.hash(images);
    h += (h << 5) + strings.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("DisplayConfiguration");
    helper.omitNullValues();
    helper.add("colors", colors);
    helper.add("images", images);
    helper.add("strings", strings);
    return helper.toString();
  }

  @Generated(from = "DisplayConfiguration", generator = "Immutables")
  public static final class DisplayConfigurationBuilder {
    // Bit mask of required attributes that are still unset
    public long initBits = 0x1L;

    public Colors colors;
    public LocalizedNames images;
    public Translations strings;
  }
}
