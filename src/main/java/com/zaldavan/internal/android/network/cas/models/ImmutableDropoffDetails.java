package com.zaldavan.internal.android.network.cas.models;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link Request} (generated from {@code DropoffDetails}); only what AbstractTask
 * calls: a value built from a builder. Every attribute of {@link Request} has a default, so a value
 * built from an empty builder answers those defaults.
 */
@Generated(from = "DropoffDetails", generator = "Immutables")
public final class ImmutableDropoffDetails implements Request {
  public ImmutableDropoffDetails(ImmutableDropoffDetails.Builder builder) {}

  /** Builds a {@link ImmutableDropoffDetails}; AbstractTask uses it empty. */
  @Generated(from = "DropoffDetails", generator = "Immutables")
  public static final class Builder {
    public Builder() {}
  }
}
