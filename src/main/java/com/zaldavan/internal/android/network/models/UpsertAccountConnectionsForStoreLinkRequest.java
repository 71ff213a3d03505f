package com.zaldavan.internal.android.network.models;

import com.google.common.collect.ImmutableList;
import com.zaldavan.internal.android.network.models.organization.ScopeOverrideDetails;
import java.util.ArrayList;
import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(from = "UpsertAccountConnectionsForStoreLinkRequest", generator = "Immutables")
public final class UpsertAccountConnectionsForStoreLinkRequest implements Assignment {

  public UpsertAccountConnectionsForStoreLinkRequest(
      UpsertAccountConnectionsForStoreLinkRequestBuilder builder) {
    this.storeId = builder.storeId;
    this.ofoSlug = builder.ofoSlug;
    this.accountConnections = builder.accountConnections.build();
  }

  @Override
  public String getId() {
    return storeId;
  }

  @Override
  public ImmutableList getValue() {
    return accountConnections;
  }

  @Override
  public String getNote() {
    return ofoSlug;
  }

  /**
   * This instance is equal to all instances of {@code
   * UpsertAccountConnectionsForStoreLinkRequest} that have equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object obj) {
    return this == obj
        || (obj instanceof UpsertAccountConnectionsForStoreLinkRequest
            && equalTo((UpsertAccountConnectionsForStoreLinkRequest) obj));
  }

  private boolean equalTo(UpsertAccountConnectionsForStoreLinkRequest another) {
    return storeId.equals(another.storeId)
        && ofoSlug.equals(another.ofoSlug)
        && accountConnections.equals(another.accountConnections);
  }

  @Override
  public int hashCode() {
    int h = storeId.hashCode() + 172192 + 5381;
    h = ofoSlug.hashCode() + (h << 5) + h;
    return accountConnections.hashCode() + (h << 5) + h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper printer =
        MoreObjects.toStringHelper("UpsertAccountConnectionsForStoreLinkRequest");
    printer.omitNullValues();
    printer.add("storeId", storeId);
    printer.add("ofoSlug", ofoSlug);
    printer.add("accountConnections", accountConnections);
    return printer.toString();
  }

  public final String storeId;
  public final String ofoSlug;
  public final ImmutableList accountConnections;

  /**
   * Builds instances of type {@link UpsertAccountConnectionsForStoreLinkRequest
   * UpsertAccountConnectionsForStoreLinkRequest}. Initialize attributes and then invoke the {@link
   * #build()} method to create an immutable instance.
   *
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "UpsertAccountConnectionsForStoreLinkRequest",
      generator = "Immutables")
  public static final class UpsertAccountConnectionsForStoreLinkRequestBuilder {
    private static final long INIT_BIT_STORE_ID = 0x1L;
    private static final long INIT_BIT_OFO_SLUG = 0x2L;

    public String storeId;
    public String ofoSlug;
    public long initBits = 0x3L;
    public ImmutableList.Builder<ScopeOverrideDetails> accountConnections;

    public UpsertAccountConnectionsForStoreLinkRequestBuilder() {
      // Reading the static field makes sure the list class is initialized.
      com.google.common.collect.UnmodifiableListIterator sentinel = ImmutableList.of().listIterator();
      accountConnections = new ImmutableList.Builder<>();
    }

    /** Initializes the value for the {@code storeId} attribute. */
    public final UpsertAccountConnectionsForStoreLinkRequestBuilder storeId(String storeId) {
      this.storeId = java.util.Objects.requireNonNull(storeId, "storeId");
      initBits &= ~INIT_BIT_STORE_ID;
      return this;
    }

    /** Initializes the value for the {@code ofoSlug} attribute. */
    public final UpsertAccountConnectionsForStoreLinkRequestBuilder ofoSlug(String ofoSlug) {
      this.ofoSlug = java.util.Objects.requireNonNull(ofoSlug, "ofoSlug");
      initBits &= ~INIT_BIT_OFO_SLUG;
      return this;
    }

    /** Sets the {@code accountConnections} list to the given elements. */
    public final UpsertAccountConnectionsForStoreLinkRequestBuilder connections(
        Iterable<? extends ScopeOverrideDetails> elements) {
      this.accountConnections = new ImmutableList.Builder<>();
      this.accountConnections.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link UpsertAccountConnectionsForStoreLinkRequest
     * UpsertAccountConnectionsForStoreLinkRequest}.
     *
     * @return An immutable instance of UpsertAccountConnectionsForStoreLinkRequest
     * @throws IllegalStateException if any required attributes are missing
     */
    public final UpsertAccountConnectionsForStoreLinkRequest build() {
      if (initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((initBits & INIT_BIT_STORE_ID) != 0L) attributes.add("storeId");
        if ((initBits & INIT_BIT_OFO_SLUG) != 0L) attributes.add("ofoSlug");
        String message = 
            "Cannot build UpsertAccountConnectionsForStoreLinkRequest, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new UpsertAccountConnectionsForStoreLinkRequest(this);
    }
  }
}
