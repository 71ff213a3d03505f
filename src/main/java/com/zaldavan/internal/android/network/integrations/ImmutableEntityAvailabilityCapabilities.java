package com.zaldavan.internal.android.network.integrations;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(from = "EntityAvailabilityCapabilities", generator = "Immutables")
public final class ImmutableEntityAvailabilityCapabilities implements EntityAvailabilityCapabilities {
  public final boolean supportsBulkAvailabilityWrite;
  public final boolean supportsIndefiniteItemSuspension;
  public final boolean supportsIndefiniteModifierItemSuspension;
  public final boolean supportsTemporaryItemSuspension;
  public final boolean supportsTemporaryModifierItemSuspension;

  public ImmutableEntityAvailabilityCapabilities(EntityAvailabilityCapabilitiesBuilder builder) {
    this.supportsBulkAvailabilityWrite = builder.supportsBulkAvailabilityWrite;
    this.supportsIndefiniteItemSuspension = builder.supportsIndefiniteItemSuspension;
    this.supportsIndefiniteModifierItemSuspension = builder.supportsIndefiniteModifierItemSuspension;
    this.supportsTemporaryItemSuspension = builder.supportsTemporaryItemSuspension;
    this.supportsTemporaryModifierItemSuspension = builder.supportsTemporaryModifierItemSuspension;
  }

  @Override
  public final boolean isSupportsAvailabilityRead() {
    return supportsTemporaryItemSuspension;
  }

  @Override
  public final boolean isSupportsAvailabilityWrite() {
    return supportsIndefiniteModifierItemSuspension;
  }

  @Override
  public final boolean isSupportsAvailabilityHours() {
    return supportsTemporaryModifierItemSuspension;
  }

  @Override
  public final boolean isSupportsAvailabilityItems() {
    return supportsBulkAvailabilityWrite;
  }

  @Override
  public final boolean isSupportsAvailabilityModifiers() {
    return supportsIndefiniteItemSuspension;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEntityAvailabilityCapabilities
        && equalTo((ImmutableEntityAvailabilityCapabilities) another);
  }

  private boolean equalTo(ImmutableEntityAvailabilityCapabilities another) {
    return supportsBulkAvailabilityWrite == another.supportsBulkAvailabilityWrite
        && supportsIndefiniteItemSuspension == another.supportsIndefiniteItemSuspension
        && supportsIndefiniteModifierItemSuspension == another.supportsIndefiniteModifierItemSuspension
        && supportsTemporaryItemSuspension == another.supportsTemporaryItemSuspension
        && supportsTemporaryModifierItemSuspension == another.supportsTemporaryModifierItemSuspension;
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(supportsBulkAvailabilityWrite);
    h += (h << 5) + Boolean.hashCode(supportsIndefiniteItemSuspension);
    h += (h << 5) + Boolean.hashCode(supportsIndefiniteModifierItemSuspension);
    h += (h << 5) + Boolean.hashCode(supportsTemporaryItemSuspension);
    h += (h << 5) + Boolean.hashCode(supportsTemporaryModifierItemSuspension);
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("EntityAvailabilityCapabilities");
    helper.omitNullValues();
    helper.add("supportsBulkAvailabilityWrite", supportsBulkAvailabilityWrite);
    helper.add("supportsIndefiniteItemSuspension", supportsIndefiniteItemSuspension);
    helper.add("supportsIndefiniteModifierItemSuspension", supportsIndefiniteModifierItemSuspension);
    helper.add("supportsTemporaryItemSuspension", supportsTemporaryItemSuspension);
    helper.add("supportsTemporaryModifierItemSuspension", supportsTemporaryModifierItemSuspension);
    return helper.toString();
  }

  @Generated(from = "EntityAvailabilityCapabilities", generator = "Immutables")
  public static final class EntityAvailabilityCapabilitiesBuilder {
    // Bit mask of required attributes that are still unset
    public long initBits = 0x1fL;

    public boolean supportsBulkAvailabilityWrite;
    public boolean supportsIndefiniteItemSuspension;
    public boolean supportsIndefiniteModifierItemSuspension;
    public boolean supportsTemporaryItemSuspension;
    public boolean supportsTemporaryModifierItemSuspension;
  }
}
