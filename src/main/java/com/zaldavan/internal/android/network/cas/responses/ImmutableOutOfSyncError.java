package com.zaldavan.internal.android.network.cas.responses;

import org.immutables.value.Generated;

/** The singleton of {@code WorkloadOutOfSyncError}, in the form Immutables generates for an attribute-less singleton. */
@Generated(from = "WorkloadOutOfSyncError", generator = "Immutables")
public final class ImmutableOutOfSyncError implements OutOfSyncError {
  /** The shared instance of {@code WorkloadOutOfSyncError}. */
  public static final ImmutableOutOfSyncError INSTANCE = new ImmutableOutOfSyncError();

  private ImmutableOutOfSyncError() {}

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
    return "WorkloadOutOfSyncError{}";
  }
}
