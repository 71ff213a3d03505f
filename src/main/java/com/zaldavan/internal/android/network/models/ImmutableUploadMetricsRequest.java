package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;

import com.google.common.collect.ImmutableList;

import com.zaldavan.internal.android.network.models.metrics.CounterWithValue;
import com.zaldavan.internal.android.network.models.metrics.HistogramWithValue;

import com.google.common.base.MoreObjects;

/**
 * Immutable implementation of {@link UploadMetricsRequest}.
 */
@Generated(from = "UploadMetricsRequest", generator = "Immutables")
public final class ImmutableUploadMetricsRequest implements UploadMetricsRequest {
  public final String application;
  public final ImmutableList counters;
  public final ImmutableList histograms;

  public ImmutableUploadMetricsRequest(ImmutableUploadMetricsRequest.Builder builder) {
    this.application = builder.application;
    this.counters = builder.counters.build();
    this.histograms = builder.histograms.build();
  }

  /**
   * @return The value of the {@code application} attribute
   */
  @Override
  public String getLabel() {
    return application;
  }

  /**
   * @return The value of the {@code counters} attribute
   */
  @Override
  public ImmutableList getStartTime() {
    return counters;
  }

  /**
   * @return The value of the {@code histograms} attribute
   */
  @Override
  public ImmutableList getEndTime() {
    return histograms;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUploadMetricsRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUploadMetricsRequest
        && equalTo(0, (ImmutableUploadMetricsRequest) another);
  }

  private boolean equalTo(int synthetic, ImmutableUploadMetricsRequest another) {
    return application.equals(another.application)
        && counters.equals(another.counters)
        && histograms.equals(another.histograms);
  }

  /**
   * Computes a hash code from attributes: {@code application}, {@code counters}, {@code histograms}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h = application.hashCode() + (h << 5) + h;
    h = counters.hashCode() + (h << 5) + h;
    h = histograms.hashCode() + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code UploadMetricsRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("UploadMetricsRequest");
    helper.omitNullValues();
    helper.add("application", application);
    helper.add("counters", counters);
    helper.add("histograms", histograms);
    return helper.toString();
  }

  /**
   * Holds attribute values for {@link ImmutableUploadMetricsRequest ImmutableUploadMetricsRequest}; pass it
   * to the constructor to create an immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "UploadMetricsRequest", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x1L;

    public String application;
    public final ImmutableList.Builder<CounterWithValue> counters;
    public final ImmutableList.Builder<HistogramWithValue> histograms;

    public Builder() {
      // reading the static field makes sure ImmutableCollections is initialized
      com.google.common.collect.UnmodifiableListIterator defaults = ImmutableList.of().listIterator();
      counters = new ImmutableList.Builder<>();
      histograms = new ImmutableList.Builder<>();
    }
  }
}
