package com.zaldavan.otter.mobile.screen.onboarding.extstoreidinput;



import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(from = "ExtStoreIdInputViewModel.ExtStoreIdInputModel", generator = "Immutables")
public final class ExtStoreIdInputModelImmutable implements ExtStoreIdInputViewModel.ExtStoreIdInputModel {
  public final Boolean valid;
  public final ExtStoreIdInputViewModel.ExtStoreIdInputModel.ErrorType errorType;
  public final String extStoreId;

  public ExtStoreIdInputModelImmutable(
      Boolean valid,
      ExtStoreIdInputViewModel.ExtStoreIdInputModel.ErrorType errorType,
      String extStoreId) {
    this.valid = valid;
    this.errorType = errorType;
    this.extStoreId = extStoreId;
  }

  @Override
  public final Boolean getValid() {
    return valid;
  }

  @Override
  public final String getExtStoreId() {
    return extStoreId;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ExtStoreIdInputModelImmutable
        && equalTo((ExtStoreIdInputModelImmutable) another);
  }

  private boolean equalTo(ExtStoreIdInputModelImmutable another) {
    return valid.equals(another.valid)
        && Objects.equals(errorType, another.errorType)
        && Objects.equals(extStoreId, another.extStoreId);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + valid.hashCode();
    int h2 = java.util.Arrays.hashCode(new Object[] {errorType}) + (h << 5) + h;
    return java.util.Arrays.hashCode(new Object[] {extStoreId}) + (h2 << 5) + h2;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ExtStoreIdInputModel");
    helper.omitNullValues();
    helper.add("valid", valid);
    helper.add("errorType", errorType);
    helper.add("extStoreId", extStoreId);
    return helper.toString();
  }

}
