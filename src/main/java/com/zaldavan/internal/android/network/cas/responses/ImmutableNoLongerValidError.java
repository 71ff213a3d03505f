package com.zaldavan.internal.android.network.cas.responses;

import org.immutables.value.Generated;

/** The singleton of {@code NoLongerValidError}, in the form Immutables generates for an attribute-less singleton. */
@Generated(from = "NoLongerValidError", generator = "Immutables")
public final class ImmutableNoLongerValidError implements NoLongerValidError {
  /** The shared instance of {@code NoLongerValidError}. */
  public static final ImmutableNoLongerValidError INSTANCE = new ImmutableNoLongerValidError();

  private ImmutableNoLongerValidError() {}

  /** This instance is equal only to itself. */
  @Override
  public boolean equals(Object another) {
    return this == another;
  }

  @Override
  public int hashCode() {
    return 5381;
  }

  @Override
  public String toString() {
    return "NoLongerValidError{}";
  }
}
