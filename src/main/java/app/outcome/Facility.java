/*
 * Describes a facility as an immutable value and builds one from a facility node of a
 * user-resources query response. fromResponse flattens the node's store and station edge lists,
 * wraps the address and coordinates in their immutable types, and passes every attribute to the
 * ImmutableFacility constructor in declaration order. getStoreIds derives store ids from the
 * stored stores on each call.
 */
package app.outcome;

import app.content.model.FetchUserResourcesQuery;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.immutables.value.Value;

/**
 * allParameters = true gives the generated class a constructor taking every abstract attribute in
 * the order declared below, so reordering these getters changes the argument order fromResponse
 * must follow.
 */
@Value.Immutable
@Value.Style(allParameters = true)
@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class Facility {

  public abstract String getFacilityId();

  public abstract String getName();

  public abstract Address getAddress();

  public abstract String getExternalName();

  public abstract boolean isPrintsAssemblyTickets();

  public abstract String getTimezone();

  public abstract String getLocale();

  public abstract boolean isActive();

  public abstract boolean isCssFacility();

  public abstract String getOrganizationId();

  public abstract List<Store> getStores();

  public abstract List<Identified> getStations();

  // Recomputed on each call from getStores and keeps store order; a facility with no stores gives
  // an empty list.
  public final List<String> getStoreIds() {
    return getStores()
      .stream()
      .map(Store::getStoreId)
      .collect(Collectors.toList());
  }

  public static ImmutableFacility fromResponse(
    FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode facilityNode
  ) {

    List<Store> stores;
    // A missing store connection or edge list gives an empty list; edges without a node are
    // skipped. A store is named after its brand; a null facilityV2 gives an empty facility id.
    if (facilityNode.stores != null && facilityNode.stores.edges != null) {
      // The cast makes the stream yield Store, so the result fits List<Store>. For edges [edge
      // with node, null, edge with null node] one store results. restrictedBrand is read without a
      // check, so every kept node must carry it.
      stores = facilityNode.stores.edges.stream()
        .filter(Objects::nonNull)
        .map(edge -> edge.node)
        .filter(Objects::nonNull)
        .map(node -> (Store) new ImmutableStore(
            node.id,
            node.restrictedBrand.name,
            node.restrictedBrand.id,
            node.facilityV2 == null ? "" : node.facilityV2.id))
        .collect(Collectors.toList());
    } else {
      stores = Collections.emptyList();
    }

    List<Identified> stations;
    // Stations follow the same rule: edges without a node are skipped.
    if (facilityNode.stationsV2 != null && facilityNode.stationsV2.edges != null) {
      stations = facilityNode.stationsV2.edges.stream()
        .filter(Objects::nonNull)
        .map(edge -> edge.node)
        .filter(Objects::nonNull)
        .map(node -> (Identified) new Station(node.name, node.id, node.type, node.status))
        .collect(Collectors.toList());
    } else {
      stations = Collections.emptyList();
    }

    // address and its latLong are read without a null check. The constructor rejects a null id,
    // name, externalName or timezone but accepts a null locale; organizationId falls back to
    // empty, so it always passes.
    return new ImmutableFacility(
      facilityNode.id,
      facilityNode.name,
      new ImmutableAddress(
        facilityNode.address.addressOne,
        facilityNode.address.addressTwo,
        new ImmutableCoordinate(
          facilityNode.address.latLong.latitude,
          facilityNode.address.latLong.longitude),
        facilityNode.address.countryCode),
      facilityNode.externalName,
      facilityNode.printsAssemblyTickets,
      facilityNode.timezone,
      facilityNode.locale,
      facilityNode.isActive,
      facilityNode.isCssFacility,
      facilityNode.operatingOrganization == null
        ? ""
        : facilityNode.operatingOrganization.id,
      stores,
      stations);
  }

}
