package com.zaldavan.internal.android.network.models.print;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "PrinterStationQueueUpdateRequest", generator = "Immutables")
public final class PrinterStationQueueUpdateRequest extends PrintOptionsList {
  public final ImmutableList<String> stationIds;

  public PrinterStationQueueUpdateRequest(Iterable<String> stationIds) {
    this.stationIds = ImmutableList.copyOf(stationIds);
  }

  @Override
  public final List<String> stationIds() {
    return stationIds;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    return o instanceof PrinterStationQueueUpdateRequest
        && stationIds.equals(((PrinterStationQueueUpdateRequest) o).stationIds);
  }

  @Override
  public final int hashCode() {
    return stationIds.hashCode() + 172192 + 5381;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PrinterStationQueueUpdateRequest");
    helper.omitNullValues();
    helper.add("stationIds", stationIds);
    return helper.toString();
  }

  // Takes the builder's station ids when they were set, an empty list otherwise.
  public PrinterStationQueueUpdateRequest(Builder builder) {
    this.stationIds = (builder.optBits & 1L) != 0L
        ? builder.stationIds.build()
        : ImmutableList.copyOf(Collections.<String>emptyList());
  }

  @Generated(from = "PrinterStationQueueUpdateRequest", generator = "Immutables")
  public static final class Builder {
    public long optBits;
    public final ImmutableList.Builder<String> stationIds;

    public Builder() {
      stationIds = ImmutableList.builder();
    }
  }
}
