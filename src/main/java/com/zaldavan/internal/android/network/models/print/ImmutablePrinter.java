package com.zaldavan.internal.android.network.models.print;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "Printer", generator = "Immutables")
public final class ImmutablePrinter implements Printer {
  public final String name;
  public final StationStatus state;
  public final DefaultStringPair protocol;
  public final PrinterContentResponse content;
  public final PrinterVolumeSettingsHolder options;
  public final PrinterDevice device;

  public ImmutablePrinter(PrinterBuilder builder) {
    this.name = builder.name;
    this.state = builder.state;
    this.protocol = builder.protocol;
    this.content = builder.content;
    this.options = builder.options;
    this.device = builder.device;
  }

  @Override
  public final PrinterDevice getDevice() {
    return device;
  }

  @Override
  public final DefaultStringPair getProtocol() {
    return protocol;
  }

  @Override
  public final PrinterVolumeSettingsHolder getOptions() {
    return options;
  }

  @Override
  public final PrinterContentResponse getContent() {
    return content;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePrinter
        && equalTo((ImmutablePrinter) another);
  }

  private boolean equalTo(ImmutablePrinter another) {
    return Objects.equals(name, another.name)
        && Objects.equals(state, another.state)
        && Objects.equals(protocol, another.protocol)
        && Objects.equals(content, another.content)
        && Objects.equals(options, another.options)
        && Objects.equals(device, another.device);
  }

  @Override
  public final int hashCode() {
    // Combines the attribute hashes, starting from 5381
    int h1 = java.util.Arrays.hashCode(new Object[]{name}) + 172192 + 5381;
    int h2 = java.util.Arrays.hashCode(new Object[]{state}) + (h1 << 5) + h1;
    int h3 = java.util.Arrays.hashCode(new Object[]{protocol}) + (h2 << 5) + h2;
    int h4 = java.util.Arrays.hashCode(new Object[]{content}) + (h3 << 5) + h3;
    int h5 = java.util.Arrays.hashCode(new Object[]{options}) + (h4 << 5) + h4;
    return java.util.Arrays.hashCode(new Object[]{device}) + (h5 << 5) + h5;
  }

  @Override
  public final String name() {
    return this.name;
  }

  @Override
  public final StationStatus state() {
    return this.state;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("Printer");
    helper.omitNullValues();
    helper.add("name", name);
    helper.add("state", state);
    helper.add("protocol", protocol);
    helper.add("content", content);
    helper.add("options", options);
    helper.add("device", device);
    return helper.toString();
  }

  @Generated(from = "Printer", generator = "Immutables")
  public static final class PrinterBuilder {
    public String name;
    public StationStatus state;
    public DefaultStringPair protocol;
    public PrinterContentResponse content;
    public PrinterVolumeSettingsHolder options;
    public PrinterDevice device;
  }
}
