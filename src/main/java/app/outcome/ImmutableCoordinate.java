package app.outcome;

import org.immutables.value.Generated;

@Generated(from = "Coordinate", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableCoordinate extends Coordinate {
  public final double latitude;
  public final double longitude;

  public ImmutableCoordinate(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  /**
   * @return The value of the {@code latitude} attribute
   */
  @Override
  public double getLatitude() {
    return latitude;
  }

  /**
   * @return The value of the {@code longitude} attribute
   */
  @Override
  public double getLongitude() {
    return longitude;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCoordinate
        && equalTo((ImmutableCoordinate) another);
  }

  private boolean equalTo(ImmutableCoordinate another) {
    return Double.doubleToLongBits(latitude) == Double.doubleToLongBits(another.latitude)
        && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(another.longitude);
  }

  /**
   * Computes a hash code from attributes: {@code latitude}, {@code longitude}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Double.hashCode(latitude);
    h += (h << 5) + Double.hashCode(longitude);
    return h;
  }

  /**
   * Prints the immutable value {@code Coordinate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Coordinate{"
        + "latitude=" + latitude
        + ", longitude=" + longitude
        + "}";
  }
}
