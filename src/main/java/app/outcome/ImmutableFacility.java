package app.outcome;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "Facility", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableFacility extends Facility {
  public final String facilityId;
  public final String name;
  public final Address address;
  public final String externalName;
  public final boolean printsAssemblyTickets;
  public final String timezone;
  public final String locale;
  public final boolean isActive;
  public final boolean isCssFacility;
  public final String organizationId;
  public final List<Store> stores;
  public final List<Identified> stations;

  public ImmutableFacility(
      String facilityId,
      String name,
      ImmutableAddress address,
      String externalName,
      boolean printsAssemblyTickets,
      String timezone,
      String locale,
      boolean isActive,
      boolean isCssFacility,
      String organizationId,
      List<? extends Store> stores,
      List<? extends Identified> stations) {
    this.facilityId = Objects.requireNonNull(facilityId, "facilityId");
    this.name = Objects.requireNonNull(name, "name");
    this.address = address;
    this.externalName = Objects.requireNonNull(externalName, "externalName");
    this.printsAssemblyTickets = printsAssemblyTickets;
    this.timezone = Objects.requireNonNull(timezone, "timezone");
    this.locale = locale;
    this.isActive = isActive;
    this.isCssFacility = isCssFacility;
    this.organizationId = Objects.requireNonNull(organizationId, "organizationId");
    this.stores = createUnmodifiableList(createSafeList(stores));
    this.stations = createUnmodifiableList(createSafeList(stations));
  }

  /**
   * @return The value of the {@code facilityId} attribute
   */
  @Override
  public String getFacilityId() {
    return facilityId;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public String getName() {
    return name;
  }

  /**
   * @return The value of the {@code address} attribute
   */
  @Override
  public Address getAddress() {
    return address;
  }

  /**
   * @return The value of the {@code externalName} attribute
   */
  @Override
  public String getExternalName() {
    return externalName;
  }

  /**
   * @return The value of the {@code printsAssemblyTickets} attribute
   */
  @Override
  public boolean isPrintsAssemblyTickets() {
    return printsAssemblyTickets;
  }

  /**
   * @return The value of the {@code timezone} attribute
   */
  @Override
  public String getTimezone() {
    return timezone;
  }

  /**
   * @return The value of the {@code locale} attribute
   */
  @Override
  public String getLocale() {
    return locale;
  }

  /**
   * @return The value of the {@code isActive} attribute
   */
  @Override
  public boolean isActive() {
    return isActive;
  }

  /**
   * @return The value of the {@code isCssFacility} attribute
   */
  @Override
  public boolean isCssFacility() {
    return isCssFacility;
  }

  /**
   * @return The value of the {@code organizationId} attribute
   */
  @Override
  public String getOrganizationId() {
    return organizationId;
  }

  /**
   * @return The value of the {@code stores} attribute
   */
  @Override
  public List<Store> getStores() {
    return stores;
  }

  /**
   * @return The value of the {@code stations} attribute
   */
  @Override
  public List<Identified> getStations() {
    return stations;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFacility} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFacility
        && equalTo((ImmutableFacility) another);
  }

  private boolean equalTo(ImmutableFacility another) {
    return facilityId.equals(another.facilityId)
        && name.equals(another.name)
        && address.equals(another.address)
        && externalName.equals(another.externalName)
        && printsAssemblyTickets == another.printsAssemblyTickets
        && timezone.equals(another.timezone)
        && Objects.equals(locale, another.locale)
        && isActive == another.isActive
        && isCssFacility == another.isCssFacility
        && organizationId.equals(another.organizationId)
        && stores.equals(another.stores)
        && stations.equals(another.stations);
  }

  /**
   * Computes a hash code from attributes: {@code facilityId}, {@code name}, {@code address}, {@code externalName}, {@code printsAssemblyTickets}, {@code timezone}, {@code locale}, {@code isActive}, {@code isCssFacility}, {@code organizationId}, {@code stores}, {@code stations}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + facilityId.hashCode();
    h += (h << 5) + name.hashCode();
    h += (h << 5) + address.hashCode();
    h += (h << 5) + externalName.hashCode();
    h += (h << 5) + (printsAssemblyTickets ? 1231 : 1237);
    h += (h << 5) + timezone.hashCode();
    h += (h << 5) + Objects.hashCode(locale);
    h += (h << 5) + (isActive ? 1231 : 1237);
    h += (h << 5) + (isCssFacility ? 1231 : 1237);
    h += (h << 5) + organizationId.hashCode();
    h += (h << 5) + stores.hashCode();
    h += (h << 5) + stations.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Facility} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Facility{"
        + "facilityId=" + facilityId
        + ", name=" + name
        + ", address=" + address
        + ", externalName=" + externalName
        + ", printsAssemblyTickets=" + printsAssemblyTickets
        + ", timezone=" + timezone
        + ", locale=" + locale
        + ", isActive=" + isActive
        + ", isCssFacility=" + isCssFacility
        + ", organizationId=" + organizationId
        + ", stores=" + stores
        + ", stations=" + stations
        + "}";
  }

  public static <T> List<T> createSafeList(List<? extends T> iterable) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>();
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  public static <T> List<T> createUnmodifiableList(List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }
}
