package com.zaldavan.internal.android.network.models.print;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(
    from = "CreatePrintQueueResponse",
    generator = "Immutables"
)
public final class ImmutableCreatePrintQueueResponse extends PrintSettings {
  public final PrintQueueMapping printQueueMapping;

  public ImmutableCreatePrintQueueResponse(ImmutableCreatePrintQueueResponse.Builder builder) {
    this.printQueueMapping = builder.printQueueMapping == null
        ? super.getSettings()
        : builder.printQueueMapping;
  }

  @Override
  public final PrintQueueMapping getSettings() {
    return printQueueMapping;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCreatePrintQueueResponse
        && equalTo((ImmutableCreatePrintQueueResponse) another);
  }

  private boolean equalTo(ImmutableCreatePrintQueueResponse another) {
    return printQueueMapping.equals(another.printQueueMapping);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + printQueueMapping.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("CreatePrintQueueResponse");
    helper.omitNullValues();
    helper.add("printQueueMapping", printQueueMapping);
    return helper.toString();
  }


@Generated(
    from = "CreatePrintQueueResponse",
    generator = "Immutables"
)
public static final class Builder {

  public PrintQueueMapping printQueueMapping;
}
}
