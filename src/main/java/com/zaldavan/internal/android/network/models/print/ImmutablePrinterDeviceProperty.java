package com.zaldavan.internal.android.network.models.print;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(
    from = "PrinterDeviceProperty",
    generator = "Immutables"
)
public final class ImmutablePrinterDeviceProperty extends PrinterDeviceProperty {
  public transient volatile ImmutablePrinterDeviceProperty.Initializer initializer = new ImmutablePrinterDeviceProperty.Initializer();
  public final String key;
  public final String value;

  public ImmutablePrinterDeviceProperty(ImmutablePrinterDeviceProperty.Builder builder) {
    if (builder.key != null) {
      initializer.key = builder.key;
      initializer.keyState = 1;
    }
    if (builder.value != null) {
      initializer.value = builder.value;
      initializer.valueState = 1;
    }
    this.key = initializer.getKey();
    this.value = initializer.getValue();
    this.initializer = null;
  }

  @Override
  public final String getKey() {
    ImmutablePrinterDeviceProperty.Initializer initializer = this.initializer;
    return (initializer != null)
        ? initializer.getKey()
        : this.key;
  }

  @Override
  public final String getValue() {
    ImmutablePrinterDeviceProperty.Initializer initializer = this.initializer;
    return (initializer != null)
        ? initializer.getValue()
        : this.value;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePrinterDeviceProperty
        && equalTo((ImmutablePrinterDeviceProperty) another);
  }

  private boolean equalTo(ImmutablePrinterDeviceProperty another) {
    return key.equals(another.key)
        && value.equals(another.value);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + key.hashCode();
    h += (h << 5) + value.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PrinterDeviceProperty");
    helper.omitNullValues();
    helper.add("key", key);
    helper.add("value", value);
    return helper.toString();
  }


@Generated(
    from = "PrinterDeviceProperty",
    generator = "Immutables"
)
public final class Initializer {
  // attribute states: 0 = not yet computed, -1 = being computed, 1 = available
  public byte keyState;
  public String key;
  public byte valueState;
  public String value;

  public final String getKey() {
    if (keyState == -1) throw new java.lang.IllegalStateException(formatInitCycleMessage());
    if (keyState == 0) {
      keyState = -1;
      key = ImmutablePrinterDeviceProperty.super.getKey();
      keyState = 1;
    }
    return key;
  }

  public final String getValue() {
    if (valueState == -1) throw new java.lang.IllegalStateException(formatInitCycleMessage());
    if (valueState == 0) {
      valueState = -1;
      value = ImmutablePrinterDeviceProperty.super.getValue();
      valueState = 1;
    }
    return value;
  }

  public final String formatInitCycleMessage() {
    List<String> attributes = new ArrayList<>();
    if (keyState == -1) attributes.add("key");
    if (valueState == -1) attributes.add("value");
    return "Cannot build PrinterDeviceProperty, attribute initializers form cycle " + attributes;
  }
}

  @Generated(
      from = "PrinterDeviceProperty",
      generator = "Immutables"
  )
  public static final class Builder {

    public String key;
    public String value;
  }
}
