package com.zaldavan.internal.android.network.models.organization;

import com.google.common.collect.ImmutableList;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link OrganizationDetails}.
 * <p>
 * Instances are created from a filled {@link ImmutableStoreLinkConnectionContainer.Builder}.
 */
@Generated(from = "StoreLinkConnectionContainer", generator = "Immutables")
public final class ImmutableStoreLinkConnectionContainer implements OrganizationDetails {
  public final StoreSettings storeLink;
  public final ImmutableList<ScopeOverrideDetails> connections;

  public ImmutableStoreLinkConnectionContainer(ImmutableStoreLinkConnectionContainer.Builder builder) {
    this.storeLink = builder.storeLink;
    this.connections = builder.connectionsBuilder.build();
  }

  /**
   * @return The value of the {@code storeLink} attribute
   */
  @Override
  public StoreSettings location() {
    return storeLink;
  }

  /**
   * @return The value of the {@code connections} attribute
   */
  @Override
  public ImmutableList<ScopeOverrideDetails> settings() {
    return connections;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStoreLinkConnectionContainer} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStoreLinkConnectionContainer
        && equalTo((ImmutableStoreLinkConnectionContainer) another);
  }

  private boolean equalTo(ImmutableStoreLinkConnectionContainer another) {
    return storeLink.equals(another.storeLink)
        && connections.equals(another.connections);
  }

  /**
   * Computes a hash code from attributes: {@code storeLink}, {@code connections}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // 172192 is the start value 5381 shifted left by 5
    int h = storeLink.hashCode() + 172192 + 5381;
    return connections.hashCode() + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code StoreLinkConnectionContainer} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("StoreLinkConnectionContainer");
    helper.omitNullValues();
    helper.add("storeLink", storeLink);
    helper.add("connections", connections);
    return helper.toString();
  }

  /**
   * Holds the attribute values for a new
   * {@link ImmutableStoreLinkConnectionContainer ImmutableStoreLinkConnectionContainer}.
   */
  @Generated(from = "StoreLinkConnectionContainer", generator = "Immutables")
  public static final class Builder {
    public StoreSettings storeLink;
    // one bit for each required attribute that is not set yet
    public long initBits = 0x1L;
    public final ImmutableList.Builder<ScopeOverrideDetails> connectionsBuilder;

    public Builder() {
      connectionsBuilder = new ImmutableList.Builder<>();
    }
  }
}
