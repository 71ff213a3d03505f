package com.zaldavan.otter.mobile.screen.phonesignin.cysadex;


import com.google.common.base.MoreObjects;

import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
    from = "CysaDexViewModel.CysaDexModel",
    generator = "Immutables")
public final class CysaDexModel implements CysaDexViewModel.CysaDexState {
  public final boolean onLoading;
  public final int resendCounter;

  public CysaDexModel(
      boolean onLoading,
      int resendCounter) {
    this.onLoading = onLoading;
    this.resendCounter = resendCounter;
  }

  /**
   * @return The value of the {@code onLoading} attribute
   */
  @Override
  public final boolean onLoading() {
    return onLoading;
  }

  /**
   * @return The value of the {@code resendCounter} attribute
   */
  @Override
  public final int resendCounter() {
    return resendCounter;
  }

  /**
   * This instance is equal to all instances of {@code CysaDexModel} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    if (another instanceof CysaDexModel) {
      CysaDexModel other = (CysaDexModel) another;
      return onLoading == other.onLoading
          && resendCounter == other.resendCounter;
    }
    return false;
  }

  /**
   * Computes a hash code from attributes: {@code onLoading}, {@code resendCounter}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = Boolean.hashCode(onLoading) + 172192 + 5381;
    return (h << 5) + resendCounter + h;
  }

  /**
   * Prints the immutable value {@code CysaDexModel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("CysaDexModel");
    helper.omitNullValues();
    helper.add("onLoading", onLoading);
    helper.add("resendCounter", resendCounter);
    return helper.toString();
  }

  /**
   * Creates an immutable copy of a {@link CysaDexViewModel.CysaDexState} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CysaDexModel instance
   */
  public static CysaDexModel from(CysaDexViewModel.CysaDexState instance) {
    if (instance instanceof CysaDexModel) {
      return (CysaDexModel) instance;
    }
    Objects.requireNonNull(instance, "instance");
    boolean onLoading = instance.onLoading();
    int resendCounter = instance.resendCounter();
    // Both required attributes are always set here, so no bit remains.
    long initBits = ~1L & 3L & ~2L;
    if (initBits != 0L) {
      ArrayList<String> attributes = new ArrayList<>();
      if ((1L & initBits) != 0L) attributes.add("onLoading");
      if ((initBits & 2L) != 0L) attributes.add("resendCounter");
      String message = "Cannot build CysaDexModel, some of required attributes are not set " + attributes;
      throw new IllegalStateException(message);
    }
    return new CysaDexModel(onLoading, resendCounter);
  }
}
