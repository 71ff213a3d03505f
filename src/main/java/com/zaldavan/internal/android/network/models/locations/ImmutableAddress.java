package com.zaldavan.internal.android.network.models.locations;



import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link Address}.
 */
@Generated(from = "Address", generator = "Immutables")
public final class ImmutableAddress implements Address {
  public final PostalAddress postalAddress;
  public final String name;
  public final GeoLocation coordinate;
  public final GeoLocation entranceCoordinate;
  public final String description;

  public ImmutableAddress(AddressBuilder builder) {
    this.postalAddress = builder.postalAddress;
    this.name = builder.name;
    this.coordinate = builder.coordinate;
    this.entranceCoordinate = builder.entranceCoordinate;
    this.description = builder.description;
  }

  /**
   * Creates a builder for {@link ImmutableAddress Address} instances.
   * @return A new Address builder
   */
  public static AddressBuilder builder() {
    return new AddressBuilder();
  }

  /**
   * @return The value of the {@code postalAddress} attribute
   */
  @Override
  public PostalAddress getPostalAddress() {
    return postalAddress;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public String getName() {
    return name;
  }

  /**
   * @return The value of the {@code coordinate} attribute
   */
  @Override
  public GeoLocation getCoordinate() {
    return coordinate;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @Override
  public String getDescription() {
    return description;
  }

  /**
   * @return The value of the {@code entranceCoordinate} attribute
   */
  @Override
  public GeoLocation getEntranceCoordinate() {
    return entranceCoordinate;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAddress} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableAddress)) return false;
    ImmutableAddress other = (ImmutableAddress) another;
    return java.util.Objects.equals(postalAddress, other.postalAddress)
        && java.util.Objects.equals(name, other.name)
        && java.util.Objects.equals(coordinate, other.coordinate)
        && java.util.Objects.equals(entranceCoordinate, other.entranceCoordinate)
        && java.util.Objects.equals(description, other.description);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h = java.util.Arrays.hashCode(new Object[]{postalAddress}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{name}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{coordinate}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{entranceCoordinate}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{description}) + (h << 5) + h;
    return h;
  }

  /**
   * Prints the type name {@code Address}; attribute values are redacted.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("Address");
    helper.omitNullValues();
    return helper.toString();
  }

  /**
   * Builds instances of type {@link ImmutableAddress Address}.
   * Set the attribute fields and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @Generated(from = "Address", generator = "Immutables")
  public static final class AddressBuilder {

    public PostalAddress postalAddress;
    public String name;
    public GeoLocation coordinate;
    public GeoLocation entranceCoordinate;
    public String description;

    /**
     * Builds a new {@link ImmutableAddress ImmutableAddress}.
     * @return An immutable instance of Address
     */
    public ImmutableAddress build() {
      return new ImmutableAddress(this);
    }
  }
}
