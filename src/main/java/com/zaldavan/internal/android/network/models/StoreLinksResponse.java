package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.organization.OrganizationDetails;
import com.zaldavan.internal.android.network.models.organization.StoreBundle;
import com.zaldavan.internal.android.network.models.organization.Store2;
import java.util.Objects;
import org.immutables.value.Generated;

@Generated(
    from = "StoreLinksResponse",
    generator = "Immutables")
@SuppressWarnings({"all"})
public final class StoreLinksResponse
    implements OrganizationConfig {
  public final com.google.common.collect.ImmutableList containers;
  public final com.google.common.collect.ImmutableList accounts;
  public final Store2 store;

  public StoreLinksResponse(StoreLinksResponseBuilder builder) {
    this.containers = builder.containers.build();
    this.accounts = builder.accounts.build();
    this.store = builder.store;
  }

  @Override
  public Store2 getOrganization() {
    return store;
  }

  @Override
  public com.google.common.collect.ImmutableList getPrimarySettings() {
    return containers;
  }

  @Override
  public com.google.common.collect.ImmutableList getSecondarySettings() {
    return accounts;
  }

  /**
   * This instance is equal to all instances of {@code StoreLinksResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof StoreLinksResponse
        && equalTo(0, (StoreLinksResponse) another);
  }

  private boolean equalTo(int synthetic, StoreLinksResponse another) {
    return containers.equals(another.containers) && accounts.equals(another.accounts)
        && Objects.equals(store, another.store);
  }

  /**
   * Computes a hash code from attributes: {@code containers}, {@code accounts}, {@code store}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + containers.hashCode();
    h += (h << 5) + accounts.hashCode();
    h += (h << 5) + Objects.hash(store);
    return h;
  }

  /**
   * Prints the immutable value {@code StoreLinksResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("StoreLinksResponse");
    helper.omitNullValues();
    helper.add("container", containers);
    helper.add("accounts", accounts);
    helper.add("store", store);
    return helper.toString();
  }

  @Generated(
      from = "StoreLinksResponse",
      generator = "Immutables")
  public static final class StoreLinksResponseBuilder {
    public final com.google.common.collect.ImmutableList.Builder<OrganizationDetails> containers = new com.google.common.collect.ImmutableList.Builder<>();
    public final com.google.common.collect.ImmutableList.Builder<StoreBundle> accounts = new com.google.common.collect.ImmutableList.Builder<>();
    public Store2 store;
    public StoreLinksResponseBuilder() {
    }
  }
}
