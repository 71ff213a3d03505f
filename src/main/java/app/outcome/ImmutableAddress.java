package app.outcome;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "Address", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableAddress extends Address {
  public final String addressOne;
  public final String addressTwo;
  public final Coordinate latLong;
  public final String countryCode;

  public ImmutableAddress(
      String addressOne,
      String addressTwo,
      ImmutableCoordinate latLong,
      String countryCode) {
    this.addressOne = Objects.requireNonNull(addressOne, "addressOne");
    this.addressTwo = addressTwo;
    this.latLong = latLong;
    this.countryCode = Objects.requireNonNull(countryCode, "countryCode");
  }

  /**
   * @return The value of the {@code addressOne} attribute
   */
  @Override
  public String getAddressOne() {
    return addressOne;
  }

  /**
   * @return The value of the {@code addressTwo} attribute
   */
  @Override
  public String getAddressTwo() {
    return addressTwo;
  }

  /**
   * @return The value of the {@code latLong} attribute
   */
  @Override
  public Coordinate getLatLong() {
    return latLong;
  }

  /**
   * @return The value of the {@code countryCode} attribute
   */
  @Override
  public String getCountryCode() {
    return countryCode;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAddress
        && equalTo((ImmutableAddress) another);
  }

  private boolean equalTo(ImmutableAddress another) {
    return addressOne.equals(another.addressOne)
        && Objects.equals(addressTwo, another.addressTwo)
        && latLong.equals(another.latLong)
        && countryCode.equals(another.countryCode);
  }

  /**
   * Computes a hash code from attributes: {@code addressOne}, {@code addressTwo}, {@code latLong}, {@code countryCode}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + addressOne.hashCode();
    h += (h << 5) + Objects.hashCode(addressTwo);
    h += (h << 5) + latLong.hashCode();
    h += (h << 5) + countryCode.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Address} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Address{"
        + "addressOne=" + addressOne
        + ", addressTwo=" + addressTwo
        + ", latLong=" + latLong
        + ", countryCode=" + countryCode
        + "}";
  }
}
