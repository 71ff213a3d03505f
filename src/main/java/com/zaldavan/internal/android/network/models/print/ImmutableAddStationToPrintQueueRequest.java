package com.zaldavan.internal.android.network.models.print;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(
    from = "AddStationToPrintQueueRequest",
    generator = "Immutables"
)
public final class ImmutableAddStationToPrintQueueRequest implements PrinterSettings {
  public final String nickname;
  public final String queueId;
  public final String stationId;
  public final int printCount;

  public ImmutableAddStationToPrintQueueRequest(ImmutableAddStationToPrintQueueRequest.Builder builder) {
    this.nickname = builder.nickname;
    this.queueId = builder.queueId;
    this.stationId = builder.stationId;
    if ((builder._optionalBits & 0x1L) != 0) {
      this.printCount = builder.printCount;
    } else {
      // default print count
      this.printCount = 1;
    }
  }

  @Override
  public final String getName() {
    return queueId;
  }

  @Override
  public final int getCopies() {
    return printCount;
  }

  @Override
  public final String getDescription() {
    return stationId;
  }

  @Override
  public final String getLocation() {
    return nickname;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAddStationToPrintQueueRequest
        && equalTo((ImmutableAddStationToPrintQueueRequest) another);
  }

  private boolean equalTo(ImmutableAddStationToPrintQueueRequest another) {
    return nickname.equals(another.nickname)
        && printCount == another.printCount
        && queueId.equals(another.queueId)
        && stationId.equals(another.stationId);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + nickname.hashCode();
    h += (h << 5) + printCount;
    h += (h << 5) + queueId.hashCode();
    h += (h << 5) + stationId.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("AddStationToPrintQueueRequest");
    helper.omitNullValues();
    helper.add("nickname", nickname);
    helper.add("printCount", printCount);
    helper.add("queueId", queueId);
    helper.add("stationId", stationId);
    return helper.toString();
  }


@Generated(
    from = "AddStationToPrintQueueRequest",
    generator = "Immutables"
)
public static final class Builder {
  public long _optionalBits;
  public String nickname;
  public int printCount;
  public String queueId;
  public String stationId;
  public long _initBits = 0x7L;

  public final ImmutableAddStationToPrintQueueRequest build() {
    if (_initBits != 0) {
      List<String> attributes = new ArrayList<>();
      if ((_initBits & 0x1L) != 0) attributes.add("nickname");
      if ((_initBits & 0x2L) != 0) attributes.add("queueId");
      if ((_initBits & 0x4L) != 0) attributes.add("stationId");
      throw new IllegalStateException("Cannot build AddStationToPrintQueueRequest, some of required attributes are not set " + attributes);
    }
    return new ImmutableAddStationToPrintQueueRequest(this);
  }
}
}
