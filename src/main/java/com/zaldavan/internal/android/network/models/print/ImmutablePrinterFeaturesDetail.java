package com.zaldavan.internal.android.network.models.print;

import java.util.Objects;

import com.google.common.collect.ImmutableList;
import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(
    from = "PrinterFeaturesDetail",
    generator = "Immutables"
)
public final class ImmutablePrinterFeaturesDetail extends FeaturesDetail {
  public final ImmutableList<String> supportedFeatures;

  public ImmutablePrinterFeaturesDetail(ImmutablePrinterFeaturesDetail.Builder builder) {
    this.supportedFeatures = builder.supportedFeatures == null ? null : builder.supportedFeatures.build();
  }

  @Override
  public final ImmutableList<String> getSupportedFeatures() {
    return supportedFeatures;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePrinterFeaturesDetail
        && equalTo((ImmutablePrinterFeaturesDetail) another);
  }

  private boolean equalTo(ImmutablePrinterFeaturesDetail another) {
    return Objects.equals(supportedFeatures, another.supportedFeatures);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hash(supportedFeatures);
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PrinterFeaturesDetail");
    helper.omitNullValues();
    helper.add("supportedFeatures", supportedFeatures);
    return helper.toString();
  }


@Generated(
    from = "PrinterFeaturesDetail",
    generator = "Immutables"
)
public static final class Builder {

  public ImmutableList.Builder<String> supportedFeatures = null;
}
}
