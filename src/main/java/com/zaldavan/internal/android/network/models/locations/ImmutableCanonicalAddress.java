package com.zaldavan.internal.android.network.models.locations;





import com.google.common.collect.ImmutableList;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "CanonicalAddress", generator = "Immutables")
public final class ImmutableCanonicalAddress implements CanonicalAddress {
  public final String countryIso;
  public final ImmutableList<AddressLocalized> addressLocalized;
  public final GeoLocation coordinate;

  public ImmutableCanonicalAddress(CanonicalAddressBuilder builder) {
    this.countryIso = builder.countryIso;
    this.addressLocalized = builder.addressLocalizedBuilder.build();
    this.coordinate = builder.coordinate;
  }

  /**
   * @return The value of the {@code countryIso} attribute
   */
  @Override
  public String getCountryIso() {
    return countryIso;
  }

  /**
   * @return The value of the {@code addressLocalized} attribute
   */
  @Override
  public ImmutableList<AddressLocalized> getAddressLocalized() {
    return addressLocalized;
  }

  /**
   * @return The value of the {@code coordinate} attribute
   */
  @Override
  public GeoLocation getCoordinate() {
    return coordinate;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCanonicalAddress} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableCanonicalAddress)) return false;
    ImmutableCanonicalAddress other = (ImmutableCanonicalAddress) another;
    return countryIso.equals(other.countryIso)
        && addressLocalized.equals(other.addressLocalized)
        && java.util.Objects.equals(coordinate, other.coordinate);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h = java.util.Objects.hashCode(countryIso) + (h << 5) + h;
    h = java.util.Objects.hashCode(addressLocalized) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{coordinate}) + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code CanonicalAddress} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("CanonicalAddress");
    helper.omitNullValues();
    helper.add("countryIso", countryIso);
    helper.add("addressLocalized", addressLocalized);
    helper.add("coordinate", coordinate);
    return helper.toString();
  }

  /**
   * Collects attribute values for {@link ImmutableCanonicalAddress CanonicalAddress} instances.
   */
  @Generated(from = "CanonicalAddress", generator = "Immutables")
  public static final class CanonicalAddressBuilder {
    public long initBits = 0x1L;

    public String countryIso;
    public final ImmutableList.Builder<AddressLocalized> addressLocalizedBuilder = new ImmutableList.Builder<AddressLocalized>();
    public GeoLocation coordinate;

    public CanonicalAddressBuilder() {
    }
  }
}
