package com.zaldavan.internal.android.network.models.print;

import com.google.common.collect.ImmutableList;
import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(
    from = "GetPrintLayoutRequest",
    generator = "Immutables"
)
public final class ImmutableGetPrintLayoutRequest implements DataModelSource {
  public final ImmutableList<String> storeIds;

  public ImmutableGetPrintLayoutRequest(ImmutableGetPrintLayoutRequest.Builder builder) {
    this.storeIds = builder.storeIds.build();
  }

  public ImmutableGetPrintLayoutRequest(Iterable<String> storeIds) {
    this.storeIds = ImmutableList.copyOf(storeIds);
  }

  @Override
  public final ImmutableList<String> getDataModel() {
    return storeIds;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetPrintLayoutRequest
        && equalTo((ImmutableGetPrintLayoutRequest) another);
  }

  private boolean equalTo(ImmutableGetPrintLayoutRequest another) {
    return storeIds.equals(another.storeIds);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + storeIds.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("GetPrintLayoutRequest");
    helper.omitNullValues();
    helper.add("storeIds", storeIds);
    return helper.toString();
  }


@Generated(
    from = "GetPrintLayoutRequest",
    generator = "Immutables"
)
public static final class Builder {

  public final ImmutableList.Builder<String> storeIds = new ImmutableList.Builder<>();
}
}
