package app.model5;


import tostring.ToStrings;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "Facility", generator = "Immutables")
public final class ImmutableFacility extends Facility2 {

  public final String facilityId;
  public final Address2 address;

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
    ToStrings.ToStringHelper helper = new ToStrings.ToStringHelper("Facility");
    helper.omitNullValues = true;
    helper.add(facilityId, "facilityId");
    helper.add(address, "address");
    return helper.toString();
  }
}
