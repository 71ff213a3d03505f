package com.zaldavan.internal.android.network.models.locations;



import com.google.common.collect.ImmutableList;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "PostalAddress", generator = "Immutables")
public final class ImmutablePostalAddress implements PostalAddress {
  public final String countryCode;
  public final String locality;
  public final String streetName;
  public final String postalCode;
  public final String streetNumber;
  public final String languageCode;
  public final String placeName;
  public final ImmutableList<String> addressLines;
  public final ImmutableList<String> sortingCode;
  public final String region;

  public ImmutablePostalAddress(PostalAddressBuilder builder) {
    this.countryCode = builder.countryCode;
    this.locality = builder.locality;
    this.streetName = builder.streetName;
    this.postalCode = builder.postalCode;
    this.streetNumber = builder.streetNumber;
    this.languageCode = builder.languageCode;
    this.placeName = builder.placeName;
    this.addressLines = builder.addressLinesBuilder.build();
    this.sortingCode = builder.sortingCodeBuilder.build();
    this.region = builder.region;
  }

  /**
   * @return The value of the {@code locality} attribute
   */
  @Override
  public String getLocality() {
    return locality;
  }

  /**
   * @return The value of the {@code addressLines} attribute
   */
  @Override
  public ImmutableList<String> getAddressLines() {
    return addressLines;
  }

  /**
   * @return The value of the {@code region} attribute
   */
  @Override
  public String getRegion() {
    return region;
  }

  /**
   * @return The value of the {@code postalCode} attribute
   */
  @Override
  public String getPostalCode() {
    return postalCode;
  }

  /**
   * @return The value of the {@code languageCode} attribute
   */
  @Override
  public String getLanguageCode() {
    return languageCode;
  }

  /**
   * @return The value of the {@code sortingCode} attribute
   */
  @Override
  public ImmutableList<String> getSortingCode() {
    return sortingCode;
  }

  /**
   * @return The value of the {@code streetNumber} attribute
   */
  @Override
  public String getStreetNumber() {
    return streetNumber;
  }

  /**
   * @return The value of the {@code placeName} attribute
   */
  @Override
  public String getPlaceName() {
    return placeName;
  }

  /**
   * @return The value of the {@code countryCode} attribute
   */
  @Override
  public String getCountryCode() {
    return countryCode;
  }

  /**
   * @return The value of the {@code streetName} attribute
   */
  @Override
  public String getStreetName() {
    return streetName;
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePostalAddress} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutablePostalAddress)) return false;
    ImmutablePostalAddress other = (ImmutablePostalAddress) another;
    return countryCode.equals(other.countryCode)
        && locality.equals(other.locality)
        && streetName.equals(other.streetName)
        && postalCode.equals(other.postalCode)
        && streetNumber.equals(other.streetNumber)
        && languageCode.equals(other.languageCode)
        && placeName.equals(other.placeName)
        && addressLines.equals(other.addressLines)
        && sortingCode.equals(other.sortingCode)
        && region.equals(other.region);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h = java.util.Objects.hashCode(countryCode) + (h << 5) + h;
    h = java.util.Objects.hashCode(locality) + (h << 5) + h;
    h = java.util.Objects.hashCode(streetName) + (h << 5) + h;
    h = java.util.Objects.hashCode(postalCode) + (h << 5) + h;
    h = java.util.Objects.hashCode(streetNumber) + (h << 5) + h;
    h = java.util.Objects.hashCode(languageCode) + (h << 5) + h;
    h = java.util.Objects.hashCode(placeName) + (h << 5) + h;
    h = java.util.Objects.hashCode(addressLines) + (h << 5) + h;
    h = java.util.Objects.hashCode(sortingCode) + (h << 5) + h;
    h = java.util.Objects.hashCode(region) + (h << 5) + h;
    return h;
  }

  /**
   * Prints the type name {@code PostalAddress}; attribute values are redacted.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PostalAddress");
    helper.omitNullValues();
    return helper.toString();
  }

  /**
   * Collects attribute values for {@link ImmutablePostalAddress PostalAddress} instances.
   */
  @Generated(from = "PostalAddress", generator = "Immutables")
  public static final class PostalAddressBuilder {
    public long initBits = 0xffL;

    public String countryCode;
    public String locality;
    public String streetName;
    public String postalCode;
    public String streetNumber;
    public String languageCode;
    public String placeName;
    public final ImmutableList.Builder<String> addressLinesBuilder = new ImmutableList.Builder<String>();
    public final ImmutableList.Builder<String> sortingCodeBuilder = new ImmutableList.Builder<String>();
    public String region;

    public PostalAddressBuilder() {
    }
  }
}
