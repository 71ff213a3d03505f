package com.zaldavan.internal.android.network.cas.models;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link Schedule} (generated from {@code PickupDetails}); only what AbstractTask
 * calls: a value built from a builder. Every attribute of {@link Schedule} has a default, so a value
 * built from an empty builder answers those defaults.
 */
@Generated(from = "PickupDetails", generator = "Immutables")
public final class ImmutableTaskPickUp implements Schedule {
  public ImmutableTaskPickUp(ImmutableTaskPickUp.PickupDetailsBuilder builder) {}

  /** Builds a {@link ImmutableTaskPickUp}; AbstractTask uses it empty. */
  @Generated(from = "PickupDetails", generator = "Immutables")
  public static final class PickupDetailsBuilder {
    public PickupDetailsBuilder() {}
  }
}
