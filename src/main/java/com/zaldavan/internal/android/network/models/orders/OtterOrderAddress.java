package com.zaldavan.internal.android.network.models.orders;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import org.immutables.value.Generated;

@Generated(from = "OtterOrderAddress", generator = "Immutables")
public final class OtterOrderAddress implements OrderCustomer {
  public final com.zaldavan.internal.android.network.models.locations.PostalAddress postalAddress;
  public final com.zaldavan.internal.android.network.models.locations.CanonicalAddress canonicalAddress;
  public final String recipientName;

  public OtterOrderAddress(OtterOrderAddress.Builder builder) {
    this.postalAddress = builder.postalAddress;
    this.canonicalAddress = builder.canonicalAddress;
    this.recipientName = builder.recipientName;
  }

  @Override
  public final com.zaldavan.internal.android.network.models.locations.PostalAddress getAddress() {
    return postalAddress;
  }

  @Override
  public final String getName() {
    return recipientName;
  }

  @Override
  public final com.zaldavan.internal.android.network.models.locations.CanonicalAddress getContact() {
    return canonicalAddress;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof OtterOrderAddress
            && equalTo((OtterOrderAddress) another);
  }

  private boolean equalTo(OtterOrderAddress another) {
    return Objects.equal(postalAddress, another.postalAddress)
            && Objects.equal(canonicalAddress, another.canonicalAddress)
            && Objects.equal(recipientName, another.recipientName);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(postalAddress);
    h += (h << 5) + Objects.hashCode(canonicalAddress);
    h += (h << 5) + Objects.hashCode(recipientName);
    return h;
  }

  // recipientName is left out of the string form.
  @Override
  public final String toString() {
    return MoreObjects.toStringHelper("OtterOrderAddress")
            .omitNullValues()
            .add("postalAddress", postalAddress)
            .add("canonicalAddress", canonicalAddress)
            .toString();
  }

  @Generated(from = "OtterOrderAddress", generator = "Immutables")
  public static final class Builder {
    public com.zaldavan.internal.android.network.models.locations.PostalAddress postalAddress;
    public com.zaldavan.internal.android.network.models.locations.CanonicalAddress canonicalAddress;
    public String recipientName;
  }
}
