package app.model5;


import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "Coordinate", generator = "Immutables")
public final class ImmutableCoordinate extends Coordinate {

  public final double latitude;
  public final double longitude;

  public ImmutableCoordinate(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public double latitude() {
    return latitude;
  }

  @Override
  public double longitude() {
    return longitude;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCoordinate
        && equalTo(0, (ImmutableCoordinate) another);
  }

  private boolean equalTo(int synthetic, ImmutableCoordinate another) {
    return Double.doubleToLongBits(latitude) == Double.doubleToLongBits(another.latitude)
        && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(another.longitude);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Double.hashCode(latitude);
    h += (h << 5) + Double.hashCode(longitude);
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("Coordinate");
    helper.omitNullValues();
    helper.add("latitude", latitude);
    helper.add("longitude", longitude);
    return helper.toString();
  }

}
