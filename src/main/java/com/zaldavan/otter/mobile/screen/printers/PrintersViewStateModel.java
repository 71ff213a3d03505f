package com.zaldavan.otter.mobile.screen.printers;

import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import app.outcome.Facility;

import java.util.List;

import org.immutables.value.Generated;

@Generated(
    from = "PrintersViewModel.ViewState",
    generator = "Immutables")
public final class PrintersViewStateModel implements PrintersViewModel.ViewState {
  public final Facility facility;
  public final ImmutableList<PrintQueueMapping> printerQueuesMappings;
  public final boolean loading;
  public final Throwable error;

  public PrintersViewStateModel(
      Facility facility,
      List printerQueuesMappings,
      boolean loading,
      Throwable error) {
    this.facility = facility;
    this.printerQueuesMappings = printerQueuesMappings == null ? null : ImmutableList.copyOf(printerQueuesMappings);
    this.loading = loading;
    this.error = error;
  }

  /**
   * @return The value of the {@code facility} attribute
   */
  @Override
  public final Facility getFacility() {
    return facility;
  }

  /**
   * @return The value of the {@code printerQueuesMappings} attribute
   */
  @Override
  public final ImmutableList<PrintQueueMapping> getPrinterQueuesMappings() {
    return printerQueuesMappings;
  }

  /**
   * @return The value of the {@code loading} attribute
   */
  @Override
  public final boolean isLoading() {
    return loading;
  }

  /**
   * @return The value of the {@code error} attribute
   */
  @Override
  public final Throwable error() {
    return error;
  }

  /**
   * This instance is equal to all instances of {@code PrintersViewStateModel} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    if (another instanceof PrintersViewStateModel) {
      PrintersViewStateModel other = (PrintersViewStateModel) another;
      return java.util.Objects.equals(facility, other.facility)
          && java.util.Objects.equals(printerQueuesMappings, other.printerQueuesMappings)
          && loading == other.loading
          && java.util.Objects.equals(error, other.error);
    }
    return false;
  }

  /**
   * Computes a hash code from attributes: {@code facility}, {@code printerQueuesMappings}, {@code loading}, {@code error}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = java.util.Arrays.hashCode(new Object[] {facility}) + 172192 + 5381;
    h = java.util.Arrays.hashCode(new Object[] {printerQueuesMappings}) + (h << 5) + h;
    h = Boolean.hashCode(loading) + (h << 5) + h;
    return java.util.Arrays.hashCode(new Object[] {error}) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code ViewState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ViewState");
    helper.omitNullValues();
    helper.add("facility", facility);
    helper.add("printerQueuesMappings", printerQueuesMappings);
    helper.add("loading", loading);
    helper.add("error", error);
    return helper.toString();
  }
}
