package com.zaldavan.internal.android.network.models.print;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(
    from = "PrinterOptionsSound",
    generator = "Immutables"
)
public final class ImmutablePrinterOptionsSound implements VolumeSettings {
  public final int volume;

  public ImmutablePrinterOptionsSound(ImmutablePrinterOptionsSound.Builder builder) {
    this.volume = builder.volume;
  }

  @Override
  public final int getVolume() {
    return volume;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePrinterOptionsSound
        && equalTo((ImmutablePrinterOptionsSound) another);
  }

  private boolean equalTo(ImmutablePrinterOptionsSound another) {
    return volume == another.volume;
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + volume;
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PrinterOptionsSound");
    helper.omitNullValues();
    helper.add("volume", volume);
    return helper.toString();
  }


@Generated(
    from = "PrinterOptionsSound",
    generator = "Immutables"
)
public static final class Builder {
  public int volume;
  public long initBits = 0x1L;
}
}
