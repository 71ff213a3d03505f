package com.zaldavan.internal.android.network.models.print;

import java.util.Objects;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(
    from = "PrinterOptions",
    generator = "Immutables"
)
public final class ImmutablePrinterOptions implements PrinterVolumeSettingsHolder {
  public final VolumeSettings sound;

  public ImmutablePrinterOptions(ImmutablePrinterOptions.Builder builder) {
    this.sound = builder.sound;
  }

  @Override
  public final VolumeSettings getVolumeSettings() {
    return sound;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePrinterOptions
        && equalTo((ImmutablePrinterOptions) another);
  }

  private boolean equalTo(ImmutablePrinterOptions another) {
    return Objects.equals(sound, another.sound);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hash(sound);
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PrinterOptions");
    helper.omitNullValues();
    helper.add("sound", sound);
    return helper.toString();
  }


@Generated(
    from = "PrinterOptions",
    generator = "Immutables"
)
public static final class Builder {

  public VolumeSettings sound;
}
}
