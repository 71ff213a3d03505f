package com.zaldavan.internal.android.network.cas.responses;

import org.immutables.value.Generated;

/** The singleton of {@code InvalidCodeError}, in the form Immutables generates for an attribute-less singleton. */
@Generated(from = "InvalidCodeError", generator = "Immutables")
public final class ImmutableInvalidCodeError implements InvalidCodeError {
  /** The shared instance of {@code InvalidCodeError}. */
  public static final ImmutableInvalidCodeError INSTANCE = new ImmutableInvalidCodeError();

  private ImmutableInvalidCodeError() {}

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
    return "InvalidCodeError{}";
  }
}
