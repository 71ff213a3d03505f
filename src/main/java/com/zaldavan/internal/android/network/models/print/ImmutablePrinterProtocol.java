package com.zaldavan.internal.android.network.models.print;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(
    from = "PrinterProtocol",
    generator = "Immutables"
)
public final class ImmutablePrinterProtocol extends DefaultStringPair {
  public transient volatile ImmutablePrinterProtocol.Initializer initializer = new ImmutablePrinterProtocol.Initializer();
  public final String name;
  public final String version;

  public ImmutablePrinterProtocol(ImmutablePrinterProtocol.Builder builder) {
    if (builder.name != null) {
      initializer.name = builder.name;
      initializer.nameState = 1;
    }
    if (builder.version != null) {
      initializer.version = builder.version;
      initializer.versionState = 1;
    }
    this.name = initializer.getName();
    this.version = initializer.getVersion();
    this.initializer = null;
  }

  @Override
  public final String getName() {
    ImmutablePrinterProtocol.Initializer initializer = this.initializer;
    return (initializer != null)
        ? initializer.getName()
        : this.name;
  }

  @Override
  public final String getVersion() {
    ImmutablePrinterProtocol.Initializer initializer = this.initializer;
    return (initializer != null)
        ? initializer.getVersion()
        : this.version;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePrinterProtocol
        && equalTo((ImmutablePrinterProtocol) another);
  }

  private boolean equalTo(ImmutablePrinterProtocol another) {
    return name.equals(another.name)
        && version.equals(another.version);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + version.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PrinterProtocol");
    helper.omitNullValues();
    helper.add("name", name);
    helper.add("version", version);
    return helper.toString();
  }


@Generated(
    from = "PrinterProtocol",
    generator = "Immutables"
)
public final class Initializer {
  // attribute states: 0 = not yet computed, -1 = being computed, 1 = available
  public byte nameState;
  public String name;
  public byte versionState;
  public String version;

  public final String getName() {
    if (nameState == -1) throw new java.lang.IllegalStateException(formatInitCycleMessage());
    if (nameState == 0) {
      nameState = -1;
      name = ImmutablePrinterProtocol.super.getName();
      nameState = 1;
    }
    return name;
  }

  public final String getVersion() {
    if (versionState == -1) throw new java.lang.IllegalStateException(formatInitCycleMessage());
    if (versionState == 0) {
      versionState = -1;
      version = ImmutablePrinterProtocol.super.getVersion();
      versionState = 1;
    }
    return version;
  }

  public final String formatInitCycleMessage() {
    List<String> attributes = new ArrayList<>();
    if (nameState == -1) attributes.add("name");
    if (versionState == -1) attributes.add("version");
    return "Cannot build PrinterProtocol, attribute initializers form cycle " + attributes;
  }
}

  @Generated(
      from = "PrinterProtocol",
      generator = "Immutables"
  )
  public static final class Builder {

    public String name;
    public String version;
  }
}
