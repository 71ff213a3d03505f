package app.model5;


import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "Address", generator = "Immutables")
public final class ImmutableAddress extends Address {

  public final Coordinate latLong;
  public final String countryCode;

  public ImmutableAddress(ImmutableCoordinate latLong, String countryCode) {
    this.latLong = latLong;
    Objects.requireNonNull(countryCode, "countryCode");
    this.countryCode = countryCode;
  }

  @Override
  public Coordinate latLong() {
    return latLong;
  }

  @Override
  public String countryCode() {
    return countryCode;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAddress
        && equalTo(0, (ImmutableAddress) another);
  }

  private boolean equalTo(int synthetic, ImmutableAddress another) {
    return latLong.equals(another.latLong)
        && countryCode.equals(another.countryCode);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + latLong.hashCode();
    h = countryCode.hashCode() + (h << 5) + h;
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("Address");
    helper.omitNullValues();
    helper.add("latLong", latLong);
    helper.add("countryCode", countryCode);
    return helper.toString();
  }
}
