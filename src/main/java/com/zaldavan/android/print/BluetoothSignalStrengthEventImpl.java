package com.zaldavan.android.print;

import com.google.common.base.MoreObjects;

import java.time.ZonedDateTime;

import org.immutables.value.Generated;

@Generated(
    from = "BluetoothSignalMonitor.BluetoothSignalStrengthEvent",
    generator = "Immutables"
)
public final class BluetoothSignalStrengthEventImpl extends BluetoothSignalMonitor.BluetoothSignalStrengthEvent {
  public final int bluetoothSignalStrength;
  public final ZonedDateTime timeUpdated;

  public BluetoothSignalStrengthEventImpl(BluetoothSignalStrengthEventImpl.BluetoothSignalStrengthEventBuilder builder) {
    this.bluetoothSignalStrength = builder.bluetoothSignalStrength;
    this.timeUpdated = builder.timeUpdated;
  }

  @Override
  public int getBluetoothSignalStrength() {
    return this.bluetoothSignalStrength;
  }

  @Override
  public ZonedDateTime getTimeUpdated() {
    return this.timeUpdated;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) {
      return true;
    } else {
      return another instanceof BluetoothSignalStrengthEventImpl && this.equalTo((BluetoothSignalStrengthEventImpl)another);
    }
  }

  private boolean equalTo(BluetoothSignalStrengthEventImpl another) {
    return this.bluetoothSignalStrength == another.bluetoothSignalStrength && this.timeUpdated.equals(another.timeUpdated);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + this.bluetoothSignalStrength;
    h += (h << 5) + this.timeUpdated.hashCode();
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("BluetoothSignalStrengthEvent");
    helper.omitNullValues();
    helper.add("bluetoothSignalStrength", this.bluetoothSignalStrength);
    helper.add("timeUpdated", this.timeUpdated);
    return helper.toString();
  }

  @Generated(
      from = "BluetoothSignalMonitor.BluetoothSignalStrengthEvent",
      generator = "Immutables"
  )
  public static final class BluetoothSignalStrengthEventBuilder {
    public long initBits = 3L;
    public int bluetoothSignalStrength;
    public ZonedDateTime timeUpdated;
  }
}
