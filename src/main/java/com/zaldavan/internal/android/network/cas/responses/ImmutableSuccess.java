package com.zaldavan.internal.android.network.cas.responses;

import org.immutables.value.Generated;

/** The singleton of {@code Success}, in the form Immutables generates for an attribute-less singleton. */
@Generated(from = "Success", generator = "Immutables")
public final class ImmutableSuccess implements SuccessResult {
  /** The shared instance of {@code Success}. */
  public static final ImmutableSuccess INSTANCE = new ImmutableSuccess();

  private ImmutableSuccess() {}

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
    return "Success{}";
  }
}
