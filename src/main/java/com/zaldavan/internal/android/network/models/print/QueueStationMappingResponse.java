package com.zaldavan.internal.android.network.models.print;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "QueueStationMappingResponse", generator = "Immutables")
public final class QueueStationMappingResponse
  extends TemplateOptionList
{
  public final ImmutableList<PrintTemplateInfo> stationMappings;

  public QueueStationMappingResponse(QueueStationMappingResponseBuilder builder)
  {
    this.stationMappings = ((builder.setFlags & 0x1) != 0L) ? builder.stationMappings.build() : ImmutableList.copyOf(Collections.emptyList());
  }

  @Override
  public final List<PrintTemplateInfo> getOptions()
  {
    return stationMappings;
  }

  @Override
  public final boolean equals(Object second)
  {
    if (this == second) return true;
    return (second instanceof QueueStationMappingResponse) && equalTo((QueueStationMappingResponse)second);
  }

  private boolean equalTo(QueueStationMappingResponse another) {
    return stationMappings.equals(another.stationMappings);
  }

  @Override
  public final int hashCode()
  {
    int h = 5381;
    return stationMappings.hashCode() + 172192 + h;
  }

  @Override
  public final String toString()
  {
    return MoreObjects.toStringHelper("QueueStationMappingResponse")
           .omitNullValues()
           .add("stationMappings", stationMappings)
           .toString();
  }

  @Generated(from="QueueStationMappingResponse", generator="Immutables")
  public static final class QueueStationMappingResponseBuilder
  {
    public long setFlags;
    public final ImmutableList.Builder<PrintTemplateInfo> stationMappings = ImmutableList.builder();
  }
}
