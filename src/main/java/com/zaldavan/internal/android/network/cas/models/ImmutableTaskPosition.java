package com.zaldavan.internal.android.network.cas.models;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link Secret} (generated from {@code PositionDetails}); only what AbstractTask
 * calls: a value built from a builder. Every attribute of {@link Secret} has a default, so a value
 * built from an empty builder answers those defaults.
 */
@Generated(from = "PositionDetails", generator = "Immutables")
public final class ImmutableTaskPosition implements Secret {
  public ImmutableTaskPosition(ImmutableTaskPosition.PositionDetailsBuilder builder) {}

  /** Builds a {@link ImmutableTaskPosition}; AbstractTask uses it empty. */
  @Generated(from = "PositionDetails", generator = "Immutables")
  public static final class PositionDetailsBuilder {
    public PositionDetailsBuilder() {}
  }
}
