package app.model5;


import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "Facility", generator = "Immutables")
public final class ImmutableFacility extends Facility {

  public final String facilityId;
  public final Address address;

  public ImmutableFacility(
      String facilityId,
      ImmutableAddress address) {
    Objects.requireNonNull(facilityId, "facilityId");
    this.facilityId = facilityId;
    this.address = address;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFacility
        && equalTo(0, (ImmutableFacility) another);
  }

  private boolean equalTo(int synthetic, ImmutableFacility another) {
    return facilityId.equals(another.facilityId)
        && address.equals(another.address);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h = facilityId.hashCode() + (h << 5) + h;
    h += (h << 5) + address.hashCode();
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("Facility");
    helper.omitNullValues();
    helper.add("facilityId", facilityId);
    helper.add("address", address);
    return helper.toString();
  }
}
