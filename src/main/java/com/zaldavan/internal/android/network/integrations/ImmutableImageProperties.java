package com.zaldavan.internal.android.network.integrations;

import com.google.common.base.MoreObjects;
import java.util.Arrays;
import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "ImageProperties", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableImageProperties implements LocalizedNames {
  public final Label icon;
  public final Label largeIcon;

  public ImmutableImageProperties(ImmutableImageProperties.Builder builder) {
    this.icon = builder.icon;
    this.largeIcon = builder.largeIcon;
  }

  /**
   * @return The value of the {@code largeIcon} attribute
   */
  @Override
  public Label getShortName() {
    return largeIcon;
  }

  /**
   * @return The value of the {@code icon} attribute
   */
  @Override
  public Label getLongName() {
    return icon;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableImageProperties} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableImageProperties
        && equalTo((ImmutableImageProperties) another);
  }

  private boolean equalTo(ImmutableImageProperties another) {
    return icon.equals(another.icon)
        && Objects.equals(largeIcon, another.largeIcon);
  }

  /**
   * Computes a hash code from attributes: {@code icon}, {@code largeIcon}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + icon.hashCode();
    h += (h << 5) + Arrays.hashCode(new Object[] {largeIcon});
    return h;
  }

  /**
   * Prints the immutable value {@code ImageProperties} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ImageProperties");
    // omit null values
    helper.omitNullValues();
    helper.add("icon", icon);
    helper.add("largeIcon", largeIcon);
    return helper.toString();
  }

  @Generated(from = "ImageProperties", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x1;

    public Label icon;
    public Label largeIcon;
  }
}
