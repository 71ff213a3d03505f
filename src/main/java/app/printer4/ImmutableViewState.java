package app.printer4;

import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;


import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

import app.printer.state.PrinterBrandInfo;

@Generated(from = "PrinterBrandSelectorViewModel.ViewState", generator = "Immutables")
public final class ImmutableViewState extends PrinterBrandSelectorViewModel.ViewState {
  public final ImmutableList<PrinterBrandInfo> brands;

  public ImmutableViewState(Builder builder) {
    brands = builder.brands.build();
  }

  @Override
  public final ImmutableList<PrinterBrandInfo> getBrands() {
    return brands;
  }

  @Override
  public final boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableViewState
        && brands.equals(((ImmutableViewState) another).brands);
  }

  @Override
  public final int hashCode() {
    // Immutables' hash step: h = 5381; h += (h << 5) + brands.hashCode().
    return 172192 + 5381 + brands.hashCode();
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ViewState");
    helper.omitNullValues();
    helper.add("brands", brands);
    return helper.toString();
  }

  @Generated(from = "PrinterBrandSelectorViewModel.ViewState", generator = "Immutables")
  public static final class Builder {
    public final ImmutableList.Builder<PrinterBrandInfo> brands;

    public Builder() {
      // Reads a static field of the collection class; the value itself is unused.
      com.google.common.collect.UnmodifiableListIterator emptyIterator = ImmutableList.of().listIterator();
      brands = new ImmutableList.Builder<>();
    }
  }
}
