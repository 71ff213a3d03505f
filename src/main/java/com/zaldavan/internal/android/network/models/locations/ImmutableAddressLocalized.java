package com.zaldavan.internal.android.network.models.locations;



import com.google.common.collect.ImmutableList;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "AddressLocalized", generator = "Immutables")
public final class ImmutableAddressLocalized implements AddressLocalized {
  public final ImmutableList<String> addressLines;
  public final String addressLocality;
  public final String addressRegion;
  public final String addressPostalCode;
  public final String languageCode;
  public final String streetNumber;
  public final String placeName;

  public ImmutableAddressLocalized(AddressLocalizedBuilder builder) {
    this.addressLines = builder.addressLinesBuilder.build();
    this.addressLocality = builder.addressLocality;
    this.addressRegion = builder.addressRegion;
    this.addressPostalCode = builder.addressPostalCode;
    this.languageCode = builder.languageCode;
    this.streetNumber = builder.streetNumber;
    this.placeName = builder.placeName;
  }

  /**
   * @return The value of the {@code languageCode} attribute
   */
  @Override
  public String getLanguageCode() {
    return languageCode;
  }

  /**
   * @return The value of the {@code addressLines} attribute
   */
  @Override
  public ImmutableList<String> getAddressLines() {
    return addressLines;
  }

  /**
   * @return The value of the {@code streetNumber} attribute
   */
  @Override
  public String getStreetNumber() {
    return streetNumber;
  }

  /**
   * @return The value of the {@code addressRegion} attribute
   */
  @Override
  public String getAddressRegion() {
    return addressRegion;
  }

  /**
   * @return The value of the {@code addressLocality} attribute
   */
  @Override
  public String getAddressLocality() {
    return addressLocality;
  }

  /**
   * @return The value of the {@code placeName} attribute
   */
  @Override
  public String getPlaceName() {
    return placeName;
  }

  /**
   * @return The value of the {@code addressPostalCode} attribute
   */
  @Override
  public String getAddressPostalCode() {
    return addressPostalCode;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAddressLocalized} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableAddressLocalized)) return false;
    ImmutableAddressLocalized other = (ImmutableAddressLocalized) another;
    return addressLines.equals(other.addressLines)
        && addressLocality.equals(other.addressLocality)
        && addressRegion.equals(other.addressRegion)
        && addressPostalCode.equals(other.addressPostalCode)
        && languageCode.equals(other.languageCode)
        && streetNumber.equals(other.streetNumber)
        && placeName.equals(other.placeName);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h = java.util.Objects.hashCode(addressLines) + (h << 5) + h;
    h = java.util.Objects.hashCode(addressLocality) + (h << 5) + h;
    h = java.util.Objects.hashCode(addressRegion) + (h << 5) + h;
    h = java.util.Objects.hashCode(addressPostalCode) + (h << 5) + h;
    h = java.util.Objects.hashCode(languageCode) + (h << 5) + h;
    h = java.util.Objects.hashCode(streetNumber) + (h << 5) + h;
    h = java.util.Objects.hashCode(placeName) + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code AddressLocalized} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("AddressLocalized");
    helper.omitNullValues();
    helper.add("addressLines", addressLines);
    helper.add("addressLocality", addressLocality);
    helper.add("addressRegion", addressRegion);
    helper.add("addressPostalCode", addressPostalCode);
    helper.add("languageCode", languageCode);
    helper.add("streetNumber", streetNumber);
    helper.add("placeName", placeName);
    return helper.toString();
  }

  /**
   * Collects attribute values for {@link ImmutableAddressLocalized AddressLocalized} instances.
   */
  @Generated(from = "AddressLocalized", generator = "Immutables")
  public static final class AddressLocalizedBuilder {
    public long initBits = 0x3fL;

    public final ImmutableList.Builder<String> addressLinesBuilder = new ImmutableList.Builder<String>();
    public String addressLocality;
    public String addressRegion;
    public String addressPostalCode;
    public String languageCode;
    public String streetNumber;
    public String placeName;

    public AddressLocalizedBuilder() {
    }
  }
}
