package com.zaldavan.internal.android.network.models.organization;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "Organization", generator = "Immutables")
public final class ImmutableOrganization
    implements StoreIdentity {
  public final String name;
  public final String organizationId;

  public ImmutableOrganization(ImmutableOrganization.OrganizationBuilder builder) {
    this.name = builder.name;
    this.organizationId = builder.organizationId;
  }

  @Override
  public final String name() {
    return name;
  }

  @Override
  public final String id() {
    return organizationId;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOrganization
        && equalTo((ImmutableOrganization) another);
  }

  private boolean equalTo(ImmutableOrganization another) {
    return name.equals(another.name)
        && organizationId.equals(another.organizationId);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h = name.hashCode() + (h << 5) + h;
    h = organizationId.hashCode() + (h << 5) + h;
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("Organization");
    helper.omitNullValues();
    helper.add("name", name);
    helper.add("organizationId", organizationId);
    return helper.toString();
  }

  /**
   * Holds the attribute values for an {@link ImmutableOrganization ImmutableOrganization};
   * {@code initBits} marks the required attributes that are still unset.
   */
  @Generated(from = "Organization", generator = "Immutables")
  public static final class OrganizationBuilder {
    public long initBits = 0x3L;

    public String name;
    public String organizationId;
  }
}
